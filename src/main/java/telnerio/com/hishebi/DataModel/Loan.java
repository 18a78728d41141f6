package telnerio.com.hishebi.DataModel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import telnerio.com.hishebi.Enum.LoanType;

/**
 * One loan of a LoanUser; deleting the user deletes its loans. The amount is kept as text, as
 * LoanDao's casts expect. id, user_id and timestamp are boxed because
 * LoanDao.getLoansWithAmountGreaterThan returns rows without them; the columns Loan_Issuer,
 * Loan_Issued_Timestamp and loanProfileAddingTimestamp are named by LoanDao's queries and stay
 * NULL unless set.
 */
@Entity(foreignKeys = @ForeignKey(entity = LoanUser.class,
        parentColumns = "id",
        childColumns = "user_id",
        onDelete = ForeignKey.CASCADE),
        indices = @Index("user_id"))
public class Loan {

    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private Integer user_id;
    private String reason;
    public String amount;
    @ColumnInfo(name = "loantype")
    private LoanType loanType;
    private Long timestamp;
    public String Loan_Issuer;
    public Long Loan_Issued_Timestamp;
    public Long loanProfileAddingTimestamp;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public double getLoanAmount() {
        return Double.parseDouble(amount);
    }

    public void setLoanAmount(double loanAmount) {
        this.amount = String.valueOf(loanAmount);
    }

    public LoanType getLoanType() {
        return loanType;
    }

    public void setLoanType(LoanType loanType) {
        this.loanType = loanType;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
