/*
 * Declares the app's Room database: nine entity tables at schema version 7, one abstract accessor
 * per DAO, and a lazily built instance shared by the whole process. Callers get DAOs through
 * getExpensesDatabase and the matching accessor.
 */
package telnerio.com.hishebi.DB;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import telnerio.com.hishebi.DataModel.BudgetListMaker;
import telnerio.com.hishebi.DataModel.Budget;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.DataModel.Loan;
import telnerio.com.hishebi.DataModel.LoanUser;
import telnerio.com.hishebi.DataModel.Note;
import telnerio.com.hishebi.DataModel.PushNotificationEntity;
import telnerio.com.hishebi.DataModel.Savings;
import telnerio.com.hishebi.DataModel.SavingsProfile;

/**
 * Changing any listed entity requires raising this version. With destructive fallback and no
 * migrations, a version change drops and recreates every table, so all stored data is lost.
 */
@Database(entities = {ExpensesDataModel.class, Budget.class, BudgetListMaker.class, Note.class, Loan.class, LoanUser.class, Savings.class, PushNotificationEntity.class, SavingsProfile.class}, version = 7)
public abstract class ExpensesDatabase extends RoomDatabase {
    public abstract ExpensesDao expensesDao();

    public abstract BudgetDao budgetDao();

    public abstract BudgetListMakerDao budgetListMakerDao();
    public abstract NoteDao noteDao();
    public abstract LoanDao loanDao();
    public abstract LoanUserDao loanUserDao();
    public abstract SavingsDao savingsDao();
    public abstract PushNotificationDao pushNotificationDao();
    public abstract SavingsProfileDao savingsProfileDao();

    // Holds the single instance created by getExpensesDatabase; it stays null until the first
    // call.
    public static ExpensesDatabase expensesDatabase;

    // synchronized stops two threads on a first call from each building a database. The
    // application context keeps the instance from holding onto an Activity.
    public static synchronized ExpensesDatabase getExpensesDatabase(Context context) {
        if (expensesDatabase == null) {
            // allowMainThreadQueries lets DAO calls run on the UI thread without Room's
            // main-thread check throwing.
            expensesDatabase = Room.databaseBuilder(context.getApplicationContext(), ExpensesDatabase.class, "HISEBI_LATEST_DB_V2")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration() // Allow destructive migration for schema changes
                    .build();
        }
        return expensesDatabase;
    }
}
