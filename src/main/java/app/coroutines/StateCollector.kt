package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the flow into the sink.
class StateCollector(private val flow: Flow<Any?>, private val sink: FlowCollector<Any?>) {
  suspend fun collect(): Unit {
    // Each call to collect wraps the sink in a new SinkCollector.
    flow.collect(SinkCollector(sink, 0))
  }
}
