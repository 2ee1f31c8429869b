package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for every app. The runtime
 * (DataBindingUtil, ViewDataBinding) refers to it but does not ship it. Every binding adapter in
 * this app is static (RecyclerViewBinding and ViewBinding use @JvmStatic), so it declares no
 * getters.
 */
public interface DataBindingComponent {
}
