// Kotlin's CoroutineSingletons
package v2;

public enum a_2 {
    COROUTINE_SUSPENDED
}
