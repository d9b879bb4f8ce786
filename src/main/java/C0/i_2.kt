package C0

import kotlinx.coroutines.flow.FlowCollector

// The sink a StateCollector fills.
interface i_2 : FlowCollector<Any?>
