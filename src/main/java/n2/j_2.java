package n2;

public final class j_2 {
}
