/*
 * Holds one earning or expense record as a Room entity, with the amount, a free-text reason, a
 * date string and the day, month and year as separate integers. Room stores each public field as a
 * column and can build objects through the no-argument constructor, while the Excel report reads
 * the getters. The seven-argument constructor is for records not yet saved, and the eight-argument
 * one also carries an existing id.
 */
package telnerio.com.hishebi.DataModel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ExpensesDataModel {

    /**
     * With autoGenerate, an id of 0 on insert tells Room to assign the next key, so the
     * constructor without an id leaves it at 0 for new rows.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public double amount;
    /**
     * Day, month and year are kept as separate numbers next to the date string, and nothing in
     * this class keeps the two forms in step.
     */
    public int numberOfDay;
    public int numberOfMonth;
    public int numberOfYear;
    public String earnOrExpenses;
    public String reason;
    public String date;

    public ExpensesDataModel() {
    }

    public ExpensesDataModel(double amount,
                             int numberOfDay,
                             int numberOfMonth,
                             int numberOfYear,
                             String earnOrExpenses,
                             String reason,
                             String date) {
        this.amount = amount;
        this.numberOfDay = numberOfDay;
        this.numberOfMonth = numberOfMonth;
        this.numberOfYear = numberOfYear;
        this.earnOrExpenses = earnOrExpenses;
        this.reason = reason;
        this.date = date;
    }

    public ExpensesDataModel(int id, double amount, int numberOfDay, int numberOfMonth, int numberOfYear, String earnOrExpenses, String reason, String date) {
        this.id = id;
        this.amount = amount;
        this.numberOfDay = numberOfDay;
        this.numberOfMonth = numberOfMonth;
        this.numberOfYear = numberOfYear;
        this.earnOrExpenses = earnOrExpenses;
        this.reason = reason;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getNumberOfDay() {
        return numberOfDay;
    }

    public void setNumberOfDay(int numberOfDay) {
        this.numberOfDay = numberOfDay;
    }

    public int getNumberOfMonth() {
        return numberOfMonth;
    }

    public void setNumberOfMonth(int numberOfMonth) {
        this.numberOfMonth = numberOfMonth;
    }

    public int getNumberOfYear() {
        return numberOfYear;
    }

    public void setNumberOfYear(int numberOfYear) {
        this.numberOfYear = numberOfYear;
    }

    public String getEarnOrExpenses() {
        return earnOrExpenses;
    }

    public void setEarnOrExpenses(String earnOrExpenses) {
        this.earnOrExpenses = earnOrExpenses;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
