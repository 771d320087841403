/*
 * Holds one question's text, its four option texts and the letter of the right option, and turns
 * that letter into option text on request.
 */
package models;

/**
 * One row of the Question table; ans is the letter (a-d) of the right option.
 */
public final class Question {
    public int quizId;
    public String question;
    public String ans1;
    public String ans2;
    public String ans3;
    public String ans4;
    public String ans;

    /** The text of the option that ans names, or null for any other letter. */
    public String correctAnswer() {
        if (ans == null) {
            return null;
        }
        // The string switch is exact and case-sensitive, so "A" or " a" falls to default and
        // yields null.
        switch (ans) {
            case "a":
                return ans1;
            case "b":
                return ans2;
            case "c":
                return ans3;
            case "d":
                return ans4;
            default:
                return null;
        }
    }
}
