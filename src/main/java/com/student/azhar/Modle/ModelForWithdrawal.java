package com.student.azhar.Modle;

/**
 * One course row of the withdrawal and apology dialogs, which show empty rows for now.
 */
public class ModelForWithdrawal {

    public ModelForWithdrawal() {
    }
}
