/*
 * Eight lists, one per table, each with a getter and setter; a list left unset stays null, and
 * Gson by default leaves null fields out of the JSON.
 */
package telnerio.com.hishebi.DataModel;

import java.util.List;

/**
 * Every table of a full backup, one list each; Gson writes the field names as the JSON keys.
 */
public class BackupData {

    private List<Budget> budgetList;
    private List<BudgetListMaker> budgetListMakerList;
    /**
     * The key is expens as spelled; renaming the field changes the JSON key, and backups written
     * with the old key would no longer fill it.
     */
    private List<ExpensesDataModel> expens;
    private List<Loan> loanList;
    /**
     * Loan rows point at these users through user_id with a foreign key, so users must be inserted
     * before their loans.
     */
    private List<LoanUser> loanUserList;
    private List<Note> noteList;
    private List<Savings> savingsList;
    /**
     * Savings rows refer to these profiles by savings_profile_id, so profiles are needed before
     * their entries.
     */
    private List<SavingsProfile> savingsProfileList;

    public List<Budget> getBudgetList() {
        return budgetList;
    }

    public void setBudgetList(List<Budget> budgetList) {
        this.budgetList = budgetList;
    }

    public List<BudgetListMaker> getBudgetListMakerList() {
        return budgetListMakerList;
    }

    public void setBudgetListMakerList(List<BudgetListMaker> budgetListMakerList) {
        this.budgetListMakerList = budgetListMakerList;
    }

    public List<ExpensesDataModel> getExpens() {
        return expens;
    }

    public void setExpens(List<ExpensesDataModel> expens) {
        this.expens = expens;
    }

    public List<Loan> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<Loan> loanList) {
        this.loanList = loanList;
    }

    public List<LoanUser> getLoanUserList() {
        return loanUserList;
    }

    public void setLoanUserList(List<LoanUser> loanUserList) {
        this.loanUserList = loanUserList;
    }

    public List<Note> getNoteList() {
        return noteList;
    }

    public void setNoteList(List<Note> noteList) {
        this.noteList = noteList;
    }

    public List<Savings> getSavingsList() {
        return savingsList;
    }

    public void setSavingsList(List<Savings> savingsList) {
        this.savingsList = savingsList;
    }

    public List<SavingsProfile> getSavingsProfileList() {
        return savingsProfileList;
    }

    public void setSavingsProfileList(List<SavingsProfile> savingsProfileList) {
        this.savingsProfileList = savingsProfileList;
    }
}
