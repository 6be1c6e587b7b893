/*
 * Bundles one card's resource IDs: three strings that ContentAdapter sets as header, meaning and
 * example, plus the raw sound it plays.
 */
package com.fentavo.basicenglishwithaudiofree.common;

/*
* class to wrap android resource IDs
* */
public class FragContentData {
    final int header;
    final int meaning;
    final int example;
    final int rawFile;

    public FragContentData(int header, int meaning, int example, int rawFile) {
        this.header = header;
        this.meaning = meaning;
        this.example = example;
        this.rawFile = rawFile;
    }
}
