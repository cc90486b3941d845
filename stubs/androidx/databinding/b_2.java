// Stand-in for the androidx.databinding runtime's DataBindingUtil (not served): the mapper in use.
package androidx.databinding;

public final class b_2 {
    public static DataBinderMapperImpl a = new DataBinderMapperImpl();

    private b_2() {
    }
}
