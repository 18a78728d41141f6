/*
 * Marks a loan as DENA or PAWNA, and loan queries filter by it.
 */
package telnerio.com.hishebi.Enum;

public enum LoanType {
    DENA,PAWNA
}
