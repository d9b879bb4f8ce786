package app.coroutines

import C0.i_2
import kotlinx.coroutines.flow.FlowCollector

// Hands each value of the flow to the sink.
class SinkCollector(private val sink: i_2, private val kind: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = sink.emit(value)
}
