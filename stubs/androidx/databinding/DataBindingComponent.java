// Stand-in for the DataBindingComponent interface that data binding's compiler generates into the
// app's androidx.databinding package. The generated bindings call no binding adapter through it,
// so it has no methods.
package androidx.databinding;

/** What the bindings are given to reach instance binding adapters. */
public interface DataBindingComponent {
}
