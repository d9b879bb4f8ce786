package s4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// A flow; g collects it into the collector.
interface d_2 : Flow<Any?> {
  suspend fun g(collector: FlowCollector<Any?>) = collect(collector)
}
