import gr.talvador.jekyllforandroid.BuildConfig;
import gr.talvador.jekyllforandroid.R;

/** A caller of the library: names a few resources by their ids and reads the build flag. */
public class PrintIds {
    public static void main(String[] args) {
        System.out.printf("R.layout.activity_login = 0x%08x%n", R.layout.activity_login);
        System.out.printf("R.string.app_name = 0x%08x%n", R.string.app_name);
        System.out.printf("R.id.sign_in_button = 0x%08x%n", R.id.sign_in_button);
        System.out.printf("R.color.mred = 0x%08x%n", R.color.mred);
        System.out.println("BuildConfig.DEBUG = " + BuildConfig.DEBUG);
    }
}
