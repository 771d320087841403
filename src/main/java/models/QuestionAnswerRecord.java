/*
 * Holds one answered question; the constructor fills every field once, and the fields stay public
 * and mutable.
 */
package models;

/**
 * One answered question: its number, text, the answer given, the right one and whether they match.
 */
public final class QuestionAnswerRecord {
    public int number;
    public String question;
    public String yourAnswer;
    public String correctAnswer;
    /**
     * The caller supplies this flag; it is not worked out by comparing yourAnswer with
     * correctAnswer.
     */
    public boolean correct;

    public QuestionAnswerRecord(int number, String question, String yourAnswer, String correctAnswer,
            boolean correct) {
        this.number = number;
        this.question = question;
        this.yourAnswer = yourAnswer;
        this.correctAnswer = correctAnswer;
        this.correct = correct;
    }
}
