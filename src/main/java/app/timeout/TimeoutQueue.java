/*
 * move keeps each node's queueState equal to its slot, and remove relies on that to find the node.
 */
package app.timeout;

/**
 * A min-heap of nodes by deadline in nodes[1..size]; each node's queueState is its index.
 */
public final class TimeoutQueue {
    public int size;
    public Object[] nodes = new AsyncTimeout[8];

    /**
     * The caller raises size and passes the new last slot; insert itself never changes size.
     * Example: with deadlines 10, 20, 30, a node of 5 inserted at slot 4 climbs past 20 and 10 to
     * the root.
     */
    public void insert(int index, AsyncTimeout node) {
        AsyncTimeout[] heap = (AsyncTimeout[]) nodes;
        while (index > 1 && heap[index / 2].deadline > node.deadline) {
            move(heap, heap[index / 2], index);
            index /= 2;
        }
        move(heap, node, index);
    }

    public void remove(AsyncTimeout node) {
        AsyncTimeout[] heap = (AsyncTimeout[]) nodes;
        int index = node.queueState;
        AsyncTimeout last = heap[size];
        heap[size--] = null;
        node.queueState = 0;
        if (last == node) {
            return;
        }
        // A last node smaller than the hole's parent can only go up, so it sifts up instead of
        // down.
        if (index > 1 && heap[index / 2].deadline > last.deadline) {
            insert(index, last);
            return;
        }
        // Example: removing the root of 10, 20, 30, 40 puts 40 in the hole and lifts 20 to slot 1,
        // leaving 20, 40, 30.
        while (true) {
            int child = index * 2;
            if (child > size) {
                break;
            }
            if (child < size && heap[child + 1].deadline < heap[child].deadline) {
                child++;
            }
            if (heap[child].deadline >= last.deadline) {
                break;
            }
            move(heap, heap[child], index);
            index = child;
        }
        move(heap, last, index);
    }

    private static void move(AsyncTimeout[] heap, AsyncTimeout node, int index) {
        heap[index] = node;
        node.queueState = index;
    }
}
