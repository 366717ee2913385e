// Stand-in for the support library's AutoTransition, the default transition: a plain Transition.
package android.support.transition;

public class AutoTransition extends Transition {
}
