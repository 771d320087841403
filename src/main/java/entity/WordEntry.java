/*
 * Plain mutable holder with public fields, no constructor logic and no validation.
 */
package entity;

/**
 * One row of the Word table; image is "yes" when databases/<term>.png exists.
 */
public final class WordEntry {
    public int id;
    public String term;
    public String info;
    public String image;
}
