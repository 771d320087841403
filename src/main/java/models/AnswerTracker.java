/*
 * Keeps answer records in arrival order, and add raises correctCount for each correct one.
 */
package models;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers given in one quiz, in order, and how many were right.
 */
public final class AnswerTracker {
    public List<QuestionAnswerRecord> records = new ArrayList<>();
    public int correctCount;

    public void add(QuestionAnswerRecord record) {
        records.add(record);
        // correctCount changes only here, so it matches records only while every record goes
        // through add.
        if (record.correct) {
            correctCount++;
        }
    }
}
