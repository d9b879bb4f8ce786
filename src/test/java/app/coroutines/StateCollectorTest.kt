package app.coroutines

import C0.i_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import s4.d_2

class StateCollectorTest {
  @Test
  fun collectHandsEveryValueToTheSinkInOrder() = runBlocking {
    val values = mutableListOf<Any?>()
    val flow = object : d_2, Flow<Any?> by flowOf("a", null, 3) {}
    val sink = object : i_2 {
      override suspend fun emit(value: Any?) {
        values += value
      }
    }
    StateCollector(flow, sink).collect()
    assertEquals(listOf("a", null, 3), values)
  }
}
