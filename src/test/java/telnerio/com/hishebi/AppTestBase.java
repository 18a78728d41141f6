package telnerio.com.hishebi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import telnerio.com.hishebi.DB.ExpensesDatabase;

/**
 * What every test of the app shares: a fresh database per test, the exact-alarm grant that a device gives
 * (the host's part), and running the main looper's queued work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Context context;
    protected ExpensesDatabase db;

    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ExpensesDatabase.expensesDatabase = null;
        db = ExpensesDatabase.getExpensesDatabase(context);
    }

    @After
    public void closeDatabase() {
        db.close();
        ExpensesDatabase.expensesDatabase = null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
