package app.plugin;

public interface AsyncTransform {
    p2.a_2 apply(Object o);
}
