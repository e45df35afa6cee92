// Stand-in for the native protector's loader (np.dcc.protect.EntryPoint): there is no native library to register, so stub() does nothing.
package np.dcc.protect;

public class EntryPoint {
    public static void stub(int index) {
    }
}
