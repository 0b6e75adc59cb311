// Kotlin's CoroutineScope
package j3;

public interface o_2 {
}
