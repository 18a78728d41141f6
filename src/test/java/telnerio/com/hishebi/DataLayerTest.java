/*
 * Checks the DAOs against a database opened fresh for each test by the base class. Rows are filled
 * through helpers that build them as the screens do. Entries carry day, month and year fields from
 * a Calendar together with a dd/MM/yyyy date text, so both the period queries and the date-text
 * queries can be checked. Helpers read each stored row back to learn the id the database assigned.
 * The tests cover sums by period and tag, ordering, updates by id, per-budget item totals, and
 * what remains after a loan user or savings profile is deleted.
 */
package telnerio.com.hishebi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import telnerio.com.hishebi.DB.ExpensesDao;
import telnerio.com.hishebi.DataModel.Budget;
import telnerio.com.hishebi.DataModel.BudgetListMaker;
import telnerio.com.hishebi.DataModel.ExpensesDataModel;
import telnerio.com.hishebi.DataModel.Loan;
import telnerio.com.hishebi.DataModel.LoanUser;
import telnerio.com.hishebi.DataModel.Savings;
import telnerio.com.hishebi.DataModel.SavingsProfile;
import telnerio.com.hishebi.Enum.LoanType;

/**
 * Data layer: the DAOs through ExpensesDatabase.getExpensesDatabase(context), with rows stored as the
 * screens store them.
 */
public class DataLayerTest extends AppTestBase {
    /**
     * These are the earn-or-expense tag values; the expected sums show earn totals counting INCOME
     * rows and expense totals counting EXPENSE rows.
     */
    private static final String INCOME = "\u0986\u09df";
    private static final String EXPENSE = "\u09ac\u09cd\u09af\u09df";

    /** Stores an entry as MainActivity's income/expense dialogs do (month 1..12 from Calendar, dd/MM/yyyy text). */
    private int store(double amount, String tag, String reason, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence month - 1: store(..., 2024, 3, 5) gives month field 3
        // and text "05/03/2024". The Calendar is lenient, so an out-of-range day rolls over, for
        // example March 32 becomes April 1.
        c.set(year, month - 1, day);
        // A fixed locale keeps the date text independent of the default locale.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(c.getTime());
        db.expensesDao().insertData(new ExpensesDataModel(amount, c.get(Calendar.DATE), c.get(Calendar.MONTH) + 1,
                c.get(Calendar.YEAR), tag, reason, date));
        // Takes the last row of getAllData as the one just inserted, which holds only while that
        // query lists rows in insertion order.
        List<ExpensesDataModel> all = db.expensesDao().getAllData();
        return all.get(all.size() - 1).getId();
    }

    private static List<String> reasons(List<ExpensesDataModel> rows) {
        List<String> out = new ArrayList<>();
        for (ExpensesDataModel row : rows) out.add(row.getReason());
        return out;
    }

    @Test
    public void totalsAndMonthListCountOnlyTheirPeriodAndTag() {
        store(1000, INCOME, "salary", 2024, 3, 5);
        store(250.5, INCOME, "gift", 2024, 3, 12);
        store(300, EXPENSE, "rent", 2024, 3, 5);
        store(49.5, EXPENSE, "tea", 2024, 3, 20);
        store(700, INCOME, "bonus", 2024, 4, 1);      // next month, same year
        store(80, EXPENSE, "bus", 2024, 4, 2);
        store(5000, INCOME, "old", 2023, 3, 5);       // same month, other year
        store(900, EXPENSE, "old rent", 2023, 3, 5);
        ExpensesDao dao = db.expensesDao();

        // March 2024 income is 1000 + 250.5 = 1250.5; the 5000 in March 2023 is left out by the
        // year.
        assertEquals(1250.5, dao.getTotalEarnByMonthAndYear(3, 2024), 1e-9);
        assertEquals(349.5, dao.getTotalExpenseByMonthAndYear(3, 2024), 1e-9);
        // Year 2024 income is 1000 + 250.5 + 700 = 1950.5, and its expenses are 300 + 49.5 + 80 =
        // 429.5.
        assertEquals(1950.5, dao.getTotalEarnOfTheYear(2024), 1e-9);
        assertEquals(429.5, dao.getTotalExpensesOfTheYear(2024), 1e-9);
        // Only salary and rent carry "05/03/2024"; the 2023 rows have "05/03/2023".
        assertEquals(1000, dao.getTotalEarningsByDate("05/03/2024"), 1e-9);
        assertEquals(300, dao.getTotalExpensesByDate("05/03/2024"), 1e-9);
        // A period with no rows gives 0, as the home screen's first start needs.
        assertEquals(0, dao.getTotalEarnByMonthAndYear(5, 2024), 1e-9);
        // A date with no rows yields 0 rather than null.
        assertEquals(0, dao.getTotalExpensesByDate("06/03/2024"), 1e-9);

        // Rows are ordered by day (5, 5, 12, 20); salary and rent share a day and stay in
        // insertion order.
        assertEquals(List.of("salary", "rent", "gift", "tea"), reasons(dao.getAllExpensesSortedByDate(3, 2024)));
        assertEquals(4, dao.getDataByMonthAndYear(3, 2024).size());
        assertEquals(List.of("old", "old rent"), reasons(dao.getDataByMonthAndYear(3, 2023)));
    }

    @Test
    public void updatesChangeOnlyTheRowWithThatId() {
        int kept = store(100, EXPENSE, "tea", 2024, 3, 5);
        int edited = store(200, EXPENSE, "lunch", 2024, 3, 5);
        int moved = store(300, INCOME, "sale", 2024, 3, 5);

        db.expensesDao().updateEntry(250.75, "dinner", edited);
        // Argument order is amount, reason, date text, day, month, year, id; the row moves to 7
        // April 2024.
        db.expensesDao().updatedateEntry(320, "sale 2", "07/04/2024", 7, 4, 2024, moved);

        ExpensesDao dao = db.expensesDao();
        // Index 1 relies on the date's rows coming in insertion order; after the move only kept
        // and edited remain on that date.
        ExpensesDataModel e = dao.getDataByDate("05/03/2024").get(1);
        assertEquals(edited, e.getId());
        assertEquals("dinner", e.getReason());
        assertEquals(250.75, e.getAmount(), 1e-9);
        assertEquals(List.of("tea", "dinner"), reasons(dao.getDataByDate("05/03/2024")));
        assertEquals(100, dao.getDataByDate("05/03/2024").get(0).getAmount(), 1e-9);
        assertEquals(kept, dao.getDataByDate("05/03/2024").get(0).getId());

        ExpensesDataModel m = dao.getDataByMonthAndYear(4, 2024).get(0);
        assertEquals(moved, m.getId());
        assertEquals("sale 2", m.getReason());
        assertEquals(320, m.getAmount(), 1e-9);
        assertEquals("07/04/2024", m.getDate());
        assertEquals(7, m.getNumberOfDay());
        // The date update leaves the tag unchanged.
        assertEquals(INCOME, m.getEarnOrExpenses());
        // The moved sale was March's only income, so March now sums to 0.
        assertEquals(0, dao.getTotalEarnByMonthAndYear(3, 2024), 1e-9);
    }

    @Test
    public void budgetTotalSumsOnlyItsOwnItems() {
        Budget a = new Budget();
        a.setBudget_name("bazar");
        db.budgetDao().insert(a);
        Budget b = new Budget();
        b.setBudget_name("trip");
        db.budgetDao().insert(b);
        // Ids are taken by list position, relying on getAllBudgets returning rows in insertion
        // order.
        int aId = db.budgetDao().getAllBudgets().get(0).getId();
        int bId = db.budgetDao().getAllBudgets().get(1).getId();
        addItem(aId, "rice", 650.5);
        addItem(aId, "oil", 180);
        addItem(bId, "ticket", 1200);

        // 650.5 + 180 = 830.5; the trip item is not counted.
        assertEquals(830.5, db.budgetListMakerDao().getTotalAmountById(aId), 1e-9);
        assertEquals(1200, db.budgetListMakerDao().getTotalAmountById(bId), 1e-9);
        // No budget has this id, so its total is 0.
        assertEquals(0, db.budgetListMakerDao().getTotalAmountById(bId + 1), 1e-9);
    }

    private void addItem(int budgetId, String name, double price) {
        BudgetListMaker item = new BudgetListMaker();
        item.setBudget_id(budgetId);
        item.setItem_name(name);
        item.setPrice(price);
        db.budgetListMakerDao().insert(item);
    }

    @Test
    public void deletingAProfileTakesItsLoansOrSavingsOutOfTheTotals() {
        LoanUser rahim = addUser("Rahim");
        LoanUser karim = addUser("Karim");
        addLoan(rahim, LoanType.DENA, 500);
        addLoan(rahim, LoanType.PAWNA, 200);
        addLoan(karim, LoanType.DENA, 300);
        assertEquals(800, db.loanDao().getTotalLoanAmountByType(LoanType.DENA), 1e-9);
        assertEquals(200, db.loanDao().getTotalLoanAmountByType(LoanType.PAWNA), 1e-9);

        // Deleting Rahim is expected to remove his two loans: DENA drops from 800 to 300, PAWNA
        // from 200 to 0, and one loan remains.
        db.loanUserDao().deleteLoanUser(rahim);
        assertEquals(300, db.loanDao().getTotalLoanAmountByType(LoanType.DENA), 1e-9);
        assertEquals(0, db.loanDao().getTotalLoanAmountByType(LoanType.PAWNA), 1e-9);
        assertEquals(1, db.loanDao().getLoanCount());

        SavingsProfile bank1 = addBank("Bank A");
        SavingsProfile bank2 = addBank("Bank B");
        addSavings(bank1, 1000.25);
        addSavings(bank1, 500);
        addSavings(bank2, 750);
        // 1000.25 + 500 + 750 = 2250.25; deleting bank1 should leave only its 750 and one row.
        assertEquals(2250.25, db.savingsDao().getTotalSavings(), 1e-9);

        db.savingsProfileDao().deleteSavingProfile(bank1);
        assertEquals(750, db.savingsDao().getTotalSavings(), 1e-9);
        assertEquals(1, db.savingsDao().getRowCount());
    }

    private LoanUser addUser(String name) {
        LoanUser user = new LoanUser();
        user.setName(name);
        user.setPhone("01700000000");
        user.setAddress("Dhaka");
        user.setTimestamp(System.currentTimeMillis());
        db.loanUserDao().insertLoanUser(user);
        // Reading back by name gives the assigned id; get(0) assumes no other user in the test
        // shares the name.
        return db.loanUserDao().getLoanUsersByName(name).get(0);
    }

    private void addLoan(LoanUser user, LoanType type, double amount) {
        Loan loan = new Loan();
        loan.setUser_id(user.getId());
        loan.setReason("loan");
        loan.setLoanAmount(amount);
        loan.setLoanType(type);
        loan.setTimestamp(System.currentTimeMillis());
        db.loanDao().insertLoan(loan);
    }

    private SavingsProfile addBank(String name) {
        SavingsProfile bank = new SavingsProfile();
        bank.setSavingsProfileName(name);
        bank.setSavingsProfileAddress("Dhaka");
        bank.setAccountNumber("123");
        bank.setTimestamp(System.currentTimeMillis());
        db.savingsProfileDao().insertBank(bank);
        return db.savingsProfileDao().getSavingsProfilesByName(name).get(0);
    }

    private void addSavings(SavingsProfile bank, double amount) {
        Savings savings = new Savings();
        savings.setSavings_profile_id(bank.getId());
        savings.setDetails("deposit");
        savings.setAmount(amount);
        savings.setTimestamp(System.currentTimeMillis());
        db.savingsDao().insertSavings(savings);
    }
}
