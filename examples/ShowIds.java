import com.ixtetra.jjdjdzz.nearme.vivo.R;

/** Reads a few resource ids the way the app's own code does, and prints them in hex. */
public class ShowIds {
    public static void main(String[] args) {
        show("R.layout.hostdemo_main", R.layout.hostdemo_main);
        show("R.string.app_name", R.string.app_name);
        show("R.mipmap.ic_launcher", R.mipmap.ic_launcher);
        // The attr id is read through its styleable array, as a view reading its attributes would.
        show("R.styleable.GifTextureView[R.styleable.GifTextureView_isOpaque]",
                R.styleable.GifTextureView[R.styleable.GifTextureView_isOpaque]);
        show("R.attr.isOpaque", R.attr.isOpaque);
    }

    private static void show(String name, int id) {
        System.out.printf("%s = 0x%08x%n", name, id);
    }
}
