// Stand-in for the support library's Transition listener: a(transition) when it has ended.
package android.support.transition;

public interface v {
    void a(u transition);
}
