// Kotlin's coroutine Continuation
package u2;

public interface d_2 {
}
