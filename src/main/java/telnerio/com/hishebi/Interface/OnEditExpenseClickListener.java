/*
 * Callback fired when the user asks to edit one expense.
 */
package telnerio.com.hishebi.Interface;

import telnerio.com.hishebi.DataModel.ExpensesDataModel;

public interface OnEditExpenseClickListener {
    void onEditClick(ExpensesDataModel expense);
}
