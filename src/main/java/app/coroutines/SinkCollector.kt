/*
 * Suspends in the sink's emit for each value, so the sink's backpressure and exceptions reach the
 * upstream flow unchanged.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

// Hands each value of the flow to the sink.
class SinkCollector(private val sink: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = sink.emit(value)
}
