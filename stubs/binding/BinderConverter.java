// Stand-in for the Google Mobile Ads SDK's remote-creator converter (not served): turns a service binder into its proxy.
package binding;

public interface BinderConverter {
    Object convert(Object value);
}
