package talvodex.nic.bih.nic.com.lsbaihhl.activity.entity;

/**
 * One row of the local BranchMaster table: bank and branch codes and names.
 */
public class BankmasterData {

    String bankCode = "";
    String bankname = "";
    String branchcode = "";
    String branchname = "";

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public void setBranchcode(String branchcode) {
        this.branchcode = branchcode;
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
    }
}
