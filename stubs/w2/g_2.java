// Kotlin's SuspendLambda: a makes a fresh run, j runs it to its result
package w2;

import u2.d_2;

public abstract class g_2 implements d_2 {

    public g_2(int arity, d_2 completion) {
    }

    public abstract d_2 a(Object obj, d_2 completion);

    public abstract Object j(Object obj);
}
