// Stand-in for the support library's AutoTransition, the default transition: a plain u.
package android.support.transition;

public class e extends u {
}
