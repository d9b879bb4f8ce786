package androidx.lifecycle;

/**
 * A process-wide lifecycle owner: a counts started activities, b resumed ones; c and d record
 * that ON_PAUSE and ON_STOP were sent to the registry f.
 */
public final class E_2 {
    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final t_2 f = new t_2();
}
