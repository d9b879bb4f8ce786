package app.coroutines

import C0.i_2
import s4.d_2

// Collects the flow into the sink.
class StateCollector(private val flow: d_2, private val sink: i_2) {
  suspend fun collect(): Unit {
    // Each call to collect wraps the sink in a new SinkCollector.
    flow.g(SinkCollector(sink, 0))
  }
}
