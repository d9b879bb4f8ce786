package t3;

public interface b_2 extends s3.p_2 {
    @Override
    void E(Object reply);
}
