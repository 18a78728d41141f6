/*
 * Drives the app's start path under Robolectric. It launches the splash screen with the launcher
 * intent, runs the main looper's queued work, and builds MainActivity from the intent the splash
 * started. It then prints the home screen's totals and the text of each bound history row, lays
 * out the whole window at 1080x4200 pixels and saves it as a PNG. Order matters: the splash's
 * started intent can be read only after the looper idles, and the list has children only after it
 * is measured and laid out.
 */
package telnerio.com.hishebi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import telnerio.com.hishebi.Activitys.MainActivity;
import telnerio.com.hishebi.Activitys.SplashScreenActivity;

/**
 * The host's part of starting the app (README: "Start"): launches SplashScreenActivity as the launcher intent
 * would, follows the activity it starts, prints what MainActivity shows and writes target/home.png.
 * Not a test of its own: surefire runs it only when asked with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("telnerio.com.hishebi", SplashScreenActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        // Runs the work the splash queued on the main looper so its started intent can be read; if
        // the splash starts nothing, next is null and the following line throws.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash started " + next.getComponent().getClassName() + ", splash finished: " + splash.isFinishing());
        // Passing next carries whatever extras the splash put on its intent into MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets any work MainActivity posted during setup run before its views are read.
        shadowOf(Looper.getMainLooper()).idle();

        print(main, "This month's income", R.id.totalIncome);
        print(main, "This month's expense", R.id.totalExpense);
        print(main, "This month's balance", R.id.currentBalance);
        print(main, "Last month's balance", R.id.lastMonthBalance);
        print(main, "This year's balance", R.id.totalBalance);
        print(main, "Total Dena", R.id.totalDena);
        print(main, "Total Paowna", R.id.totalPaowna);
        print(main, "Total savings", R.id.totalSavings);
        RecyclerView list = main.findViewById(R.id.historyRecyclerView);
        // A list with no adapter set counts as zero entries.
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        System.out.println("This month's entries: " + rows);
        // The list creates child views only once measured and laid out; an UNSPECIFIED height lets
        // it size itself to the rows it binds.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("  " + texts(list.getChildAt(i)));

        View root = main.getWindow().getDecorView();
        // The exact size matches the bitmap below, so the drawing fills it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4200);
        Bitmap bitmap = Bitmap.createBitmap(1080, 4200, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if target does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the home screen: target/home.png");
    }

    /**
     * Casts without checking: an id that is missing gives NullPointerException, and one on a
     * non-TextView gives ClassCastException.
     */
    private static void print(Activity activity, String label, int id) {
        System.out.println(label + ": " + ((TextView) activity.findViewById(id)).getText());
    }

    /**
     * A TextView, Button included, returns its own text without descending. A group joins its
     * children's non-empty texts with " | ", so a row holding "tea" and "49.5" prints "tea |
     * 49.5". Any other view gives "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder s = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String t = texts(group.getChildAt(i));
                if (!t.isEmpty()) s.append(s.length() == 0 ? "" : " | ").append(t);
            }
        }
        return s.toString();
    }
}
