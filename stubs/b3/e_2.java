// Kotlin's Function2
package b3;

public interface e_2 {

    Object d(Object obj, Object obj2);
}
