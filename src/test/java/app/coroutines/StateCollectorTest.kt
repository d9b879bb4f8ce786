/*
 * Checks that StateCollector hands a flow's values to its FlowCollector sink unchanged and in
 * emission order, null included. runBlocking lets the suspending collect run inside a plain JUnit
 * test.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StateCollectorTest {
  @Test
  fun collectHandsEveryValueToTheSinkInOrder() = runBlocking {
    val values = mutableListOf<Any?>()
    val flow = flowOf("a", null, 3)
    val sink = object : FlowCollector<Any?> {
      override suspend fun emit(value: Any?) {
        values += value
      }
    }
    StateCollector(flow, sink).collect()
    assertEquals(listOf("a", null, 3), values)
  }
}
