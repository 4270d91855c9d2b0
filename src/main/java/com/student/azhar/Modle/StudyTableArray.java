/*
 * Wraps a list of StudyTable rows. The constructor and setter keep the caller's list itself, so
 * changes made through either reference are shared.
 */
package com.student.azhar.Modle;

import java.util.ArrayList;

public class StudyTableArray {
    private ArrayList<StudyTable> studyTables;

    public StudyTableArray(ArrayList<StudyTable> studyTables) {
        this.studyTables = studyTables;
    }

    public ArrayList<StudyTable> getStudyTables() {
        return studyTables;
    }

    public void setStudyTables(ArrayList<StudyTable> studyTables) {
        this.studyTables = studyTables;
    }
}
