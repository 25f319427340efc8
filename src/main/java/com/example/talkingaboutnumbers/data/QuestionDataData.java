/*
 * Holds the fixed quiz content as static data: a table of categories, each holding questions, each
 * holding answer options. A question pairs a written form such as "$1.25 and 25¢" with candidate
 * spoken readings, and an option built with a second argument of true marks an accepted reading,
 * which may sit at any position in its list. Some questions accept more than one reading; for
 * example "½ and ¼" marks two of its five options. Nothing here runs logic. The class only builds
 * the arrays once, during class initialization, and exposes them with a shuffle flag and an
 * image-matching table that is empty.
 */
package com.example.talkingaboutnumbers.data;

import android.support.annotation.NonNull;

import com.example.talkingaboutnumbers.data_structure.AnswerInfo;
import com.example.talkingaboutnumbers.data_structure.CategoryInfo;
import com.example.talkingaboutnumbers.data_structure.ImageMatchingImageInfo;
import com.example.talkingaboutnumbers.data_structure.QuestionInfo;

import javax.annotation.concurrent.Immutable;

@Immutable
final class QuestionDataData
{
    /**
     * This is a compile-time constant, because it is static, final, primitive and set from a
     * literal. Java copies its value into every class that reads it, and reading it does not
     * trigger initialization of this class or building of the large category table. A class
     * compiled against the old value keeps that value until it is recompiled itself.
     */
    public static final boolean IS_SHUFFLE_ANSWER = true;

    /**
     * Categories are addressed only by array position. The "Category N" comments match indices 0
     * to 10, and the two unlabelled entries after them sit at indices 11 (ratios and scores such
     * as 4:3) and 12 (Roman numerals in names, chapters and events). Inserting or removing an
     * entry shifts the index of every later category, so new entries are safest appended at the
     * end. Question texts can repeat; category 4 has two "5 ½" entries with different options, so
     * only position tells them apart. Answer lists range from four options up to eight, the eight
     * being for "5-5-55".
     */
    @NonNull
    public static final CategoryInfo[] CATEGORY_ARRAY =

            /*  Category array. */

            new CategoryInfo[]{

                    /*  Category 0. */

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("911 and 9/11", new AnswerInfo[]{
                                    new AnswerInfo("Nine one one and nine eleven", true),
                                    new AnswerInfo("Nine eleven and nine one one"),
                                    new AnswerInfo("Nine eleven and nine eleven"),
                                    new AnswerInfo("Nine one one and nine one one")}),
                            new QuestionInfo("75 and .75", new AnswerInfo[]{
                                    new AnswerInfo("Seventy five and point seven five", true),
                                    new AnswerInfo("Seven five and point seven five"),
                                    new AnswerInfo("Seven five and point seventy five"),
                                    new AnswerInfo("Seventy five and point seventy five")}),
                            new QuestionInfo("75 and 0.75", new AnswerInfo[]{
                                    new AnswerInfo("Seventy five and zero point seven five", true),
                                    new AnswerInfo("Seven five and zero point seven five"),
                                    new AnswerInfo("Seven five and zero point seventy five"),
                                    new AnswerInfo("Seventy five and zero point seventy five")}),
                            new QuestionInfo(".75 and 75%", new AnswerInfo[]{
                                    new AnswerInfo("Point seven five and seven five percent"),
                                    new AnswerInfo("Point seven five and seventy five percentage"),
                                    new AnswerInfo("Point seven five and seventy five percent", true),
                                    new AnswerInfo("Dot seven five and seventy five percent")}),
                            new QuestionInfo("2 < 4", new AnswerInfo[]{
                                    new AnswerInfo("Two is less than four", true),
                                    new AnswerInfo("Two is greater than four"),
                                    new AnswerInfo("Two is half four"),
                                    new AnswerInfo("Four is greater than two")}),
                            new QuestionInfo("6 < 12", new AnswerInfo[]{
                                    new AnswerInfo("Six less than twelve"),
                                    new AnswerInfo("Six is less than twelve", true),
                                    new AnswerInfo("Six is half twelve"),
                                    new AnswerInfo("Six half twelve")}),
                            new QuestionInfo("4 > 2", new AnswerInfo[]{
                                    new AnswerInfo("Two is less than four"),
                                    new AnswerInfo("Four is greater than two", true),
                                    new AnswerInfo("Four is twice two"),
                                    new AnswerInfo("Four is double two")}),
                            new QuestionInfo("12 > 6", new AnswerInfo[]{
                                    new AnswerInfo("Twelve twice six"),
                                    new AnswerInfo("Twelve is greater than six", true),
                                    new AnswerInfo("Twelve is twice six"),
                                    new AnswerInfo("Twelve greater than six")}),
                            new QuestionInfo("2 + 4", new AnswerInfo[]{
                                    new AnswerInfo("Two plus four", true),
                                    new AnswerInfo("Two add four"),
                                    new AnswerInfo("Two and four"),
                                    new AnswerInfo("Two minus four")}),
                            new QuestionInfo("5 + 4", new AnswerInfo[]{
                                    new AnswerInfo("Five plus four", true),
                                    new AnswerInfo("Five add four"),
                                    new AnswerInfo("Five and four"),
                                    new AnswerInfo("Five minus four")}),
                            new QuestionInfo("4 - 2", new AnswerInfo[]{
                                    new AnswerInfo("Four subtract two"),
                                    new AnswerInfo("Four minus two", true),
                                    new AnswerInfo("Four and two"),
                                    new AnswerInfo("Four hyphen two")}),
                            new QuestionInfo("6 - 3", new AnswerInfo[]{
                                    new AnswerInfo("Six subtract three"),
                                    new AnswerInfo("Six minus three", true),
                                    new AnswerInfo("Six and three"),
                                    new AnswerInfo("Six hyphen three")}),
                            new QuestionInfo("50 and 50%", new AnswerInfo[]{
                                    new AnswerInfo("Fifty and fifty percent", true),
                                    new AnswerInfo("Five zero and five zero percent"),
                                    new AnswerInfo("Fifty and five zero percent"),
                                    new AnswerInfo("Five zero and fifty percent")}),
                            new QuestionInfo("½ and ¼", new AnswerInfo[]{
                                    new AnswerInfo("A half and a quarter", true),
                                    new AnswerInfo("One half and one quarter", true),
                                    new AnswerInfo("One two and one four"),
                                    new AnswerInfo("Half and quarter"),
                                    new AnswerInfo("One over two and one over four")}),
                            new QuestionInfo("½ and ⅓", new AnswerInfo[]{
                                    new AnswerInfo("One half and one third", true),
                                    new AnswerInfo("One two and one three"),
                                    new AnswerInfo("Half and third"),
                                    new AnswerInfo("One over two and one over three"),
                                    new AnswerInfo("A half and a third", true)}),
                            new QuestionInfo("⅔ and ¾", new AnswerInfo[]{
                                    new AnswerInfo("two over three and three over four"),
                                    new AnswerInfo("a two thirds and a three quarters"),
                                    new AnswerInfo("two thirds and three quarters", true),
                                    new AnswerInfo("two third and three quarter")}),
                            new QuestionInfo("¾ and ⅜", new AnswerInfo[]{
                                    new AnswerInfo("three quarters and three eight"),
                                    new AnswerInfo("three quarters and three eighth"),
                                    new AnswerInfo("three quarters and three eighths", true),
                                    new AnswerInfo("three quarter and three eighth")}),
                            new QuestionInfo("0.50 and 50%", new AnswerInfo[]{
                                    new AnswerInfo("Zero point fifty and fifty percent"),
                                    new AnswerInfo("Zero point five zero and fifty percent"),
                                    new AnswerInfo("Zero point five and fifty percent", true),
                                    new AnswerInfo("Zero point five and fifty percentage")}),
                            new QuestionInfo("0.40 and 0.45", new AnswerInfo[]{
                                    new AnswerInfo("Zero point four and zero point four five", true),
                                    new AnswerInfo("Zero point four zero and zero point four five"),
                                    new AnswerInfo("Point forty and point forty five"),
                                    new AnswerInfo("Zero point forty and zero point forty five")}),
                            new QuestionInfo("0.20 and 0.25", new AnswerInfo[]{
                                    new AnswerInfo("Zero point twenty and zero point twenty five"),
                                    new AnswerInfo("Zero point two and zero point two five", true),
                                    new AnswerInfo("Point two and point two five"),
                                    new AnswerInfo("Point twenty and point twenty five")}),
                            new QuestionInfo(".2 and .25", new AnswerInfo[]{
                                    new AnswerInfo("Zero point two and zero point twenty five"),
                                    new AnswerInfo("Zero point two and zero point two five"),
                                    new AnswerInfo("Point two and point two five", true),
                                    new AnswerInfo("Point two and point twenty five")}),
                            new QuestionInfo("4 and IV", new AnswerInfo[]{
                                    new AnswerInfo("Four and four", true),
                                    new AnswerInfo("Four and aye vee"),
                                    new AnswerInfo("Four and aye before vee"),
                                    new AnswerInfo("Four and six")}),
                            new QuestionInfo("4 and VI", new AnswerInfo[]{
                                    new AnswerInfo("Four and six", true),
                                    new AnswerInfo("Four and vee aye"),
                                    new AnswerInfo("Four and vee before aye"),
                                    new AnswerInfo("Four and four")}),
                            new QuestionInfo("10 and X", new AnswerInfo[]{
                                    new AnswerInfo("Ten and ten", true),
                                    new AnswerInfo("Ten and ex"),
                                    new AnswerInfo("Ten and one hundred"),
                                    new AnswerInfo("Ten and cross")}),
                            new QuestionInfo("3-1 and 3 - 1", new AnswerInfo[]{
                                    new AnswerInfo("Three minus one and three one (this is a sports score)"),
                                    new AnswerInfo("Three one (this is a sports score) and three minus one", true),
                                    new AnswerInfo("Three subtract one and three one (this is a sports score)"),
                                    new AnswerInfo("Three one (this is a sports score) and three subtract one")}),
                            new QuestionInfo("5 - 3 and 5-3", new AnswerInfo[]{
                                    new AnswerInfo("Five minus three and five three (this is a sports score)", true),
                                    new AnswerInfo("Five subtract three and five three (this is a sports score)"),
                                    new AnswerInfo("Five three (this is a sports score) and five minus three"),
                                    new AnswerInfo("Five three (this is a sports score) and five subtract three")}),
                            new QuestionInfo("5-0 and 5 - 0", new AnswerInfo[]{
                                    new AnswerInfo("Five minus zero and five nil (this is a sports score)"),
                                    new AnswerInfo("Five subtract zero and five nil (this is a sports score)"),
                                    new AnswerInfo("Five nil (this is a sports score) and five minus zero", true),
                                    new AnswerInfo("Five nil (this is a sports score) and five subtract zero")}),
                            new QuestionInfo("$50 and 50c", new AnswerInfo[]{
                                    new AnswerInfo("Fifty dollars and fifty cents", true),
                                    new AnswerInfo("Dollars fifty and fifty cents"),
                                    new AnswerInfo("Fifty dollars and cents fifty"),
                                    new AnswerInfo("Fifty dollar and fifty cent")}),
                            new QuestionInfo("$50 and $0.50", new AnswerInfo[]{
                                    new AnswerInfo("Fifty dollars and fifty cents", true),
                                    new AnswerInfo("Fifty dollars and zero point five dollars"),
                                    new AnswerInfo("Fifty dollars and zero point five zero dollars"),
                                    new AnswerInfo("Dollars fifty and dollars zero point five zero")}),
                            new QuestionInfo("$25 and $0.25", new AnswerInfo[]{
                                    new AnswerInfo("Twenty five dollars and twenty five cents", true),
                                    new AnswerInfo("Twenty five dollars and zero point two five dollars"),
                                    new AnswerInfo("Twenty five dollars and zero point two five cents"),
                                    new AnswerInfo("Dollars twenty five and dollars zero point two five")}),
                            new QuestionInfo("$250 and $2.50", new AnswerInfo[]{
                                    new AnswerInfo("Two hundred fifty dollars and two dollars fifty"),
                                    new AnswerInfo("Two hundred and fifty dollars and two dollars five"),
                                    new AnswerInfo("Two hundred and fifty dollars and two dollars fifty", true),
                                    new AnswerInfo("Two hundred and fifty dollars and two dollars point five")}),
                            new QuestionInfo("£250 and £2.50", new AnswerInfo[]{
                                    new AnswerInfo("Two hundred fifty pounds and two pounds fifty"),
                                    new AnswerInfo("Two hundred and fifty pounds and two pounds fifty", true),
                                    new AnswerInfo("Two hundred and fifty pounds and two pounds point five"),
                                    new AnswerInfo("Two hundred and fifty pounds and two pounds five")}),
                            new QuestionInfo("$125 and $1.25", new AnswerInfo[]{
                                    new AnswerInfo("One hundred and twenty five dollars and one dollar twenty five", true),
                                    new AnswerInfo("One hundred twenty five dollars and one dollar twenty five"),
                                    new AnswerInfo("One hundred and twenty five dollars and one dollar two five"),
                                    new AnswerInfo("One hundred and twenty five dollars and one dollar point two five")}),
                            new QuestionInfo("€125 and €1.25", new AnswerInfo[]{
                                    new AnswerInfo("One hundred twenty five euros and one euro twenty five"),
                                    new AnswerInfo("One hundred and twenty five euros and one euro two five"),
                                    new AnswerInfo("One hundred and twenty five euros and one euro point two five"),
                                    new AnswerInfo("One hundred and twenty five euros and one euro twenty five", true)}),
                            new QuestionInfo("$12.50 and $1.25", new AnswerInfo[]{
                                    new AnswerInfo("Twelve fifty and one twenty five"),
                                    new AnswerInfo("Twelve dollars fifty and one dollar twenty five", true),
                                    new AnswerInfo("Twelve dollar fifty and one dollar twenty five"),
                                    new AnswerInfo("One two point five dollars and one dollar two five")}),
                            new QuestionInfo("$1.25 and 25¢", new AnswerInfo[]{
                                    new AnswerInfo("One dollar twenty five and twenty five cent"),
                                    new AnswerInfo("One dollar twenty five and twenty five cents", true),
                                    new AnswerInfo("One point two five dollar and twenty five cents"),
                                    new AnswerInfo("One point two five dollars and twenty five cents")}),
                            new QuestionInfo("25¢ and 25°", new AnswerInfo[]{
                                    new AnswerInfo("Twenty five cent and twenty five degree"),
                                    new AnswerInfo("Twenty five cents and twenty five degree"),
                                    new AnswerInfo("Twenty five cents and twenty five degrees", true),
                                    new AnswerInfo("Twenty five cent and twenty five degrees")}),
                            new QuestionInfo("30 and 30°", new AnswerInfo[]{
                                    new AnswerInfo("Three zero and three zero degrees"),
                                    new AnswerInfo("Thirty and thirty degrees", true),
                                    new AnswerInfo("Thirty and thirty degree"),
                                    new AnswerInfo("Thirty and three zero degrees")}),
                            new QuestionInfo("30 and 30¢", new AnswerInfo[]{
                                    new AnswerInfo("Thirty and thirty cents", true),
                                    new AnswerInfo("Three zero and thirty cents"),
                                    new AnswerInfo("Three zero and three zero cents"),
                                    new AnswerInfo("Thirty and three zero cents")}),
                            new QuestionInfo("$25 and £25", new AnswerInfo[]{
                                    new AnswerInfo("Twenty five dollar and twenty five pound"),
                                    new AnswerInfo("Twenty five dollars and twenty five pounds", true),
                                    new AnswerInfo("Two five dollar and two five pound"),
                                    new AnswerInfo("Two five dollars and two five pounds")})
                    }),

                    /*  Category 1. */

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("1866", new AnswerInfo[]{
                                    new AnswerInfo("One eight six six"),
                                    new AnswerInfo("Eighteen sixty six", true),
                                    new AnswerInfo("Eighteen six six"),
                                    new AnswerInfo("One thousand eight hundred and sixty six")}),
                            new QuestionInfo("1776", new AnswerInfo[]{
                                    new AnswerInfo("One seven seventy six"),
                                    new AnswerInfo("Seventeen seventy six", true),
                                    new AnswerInfo("Seventeen seven six"),
                                    new AnswerInfo("One seven seven six")}),
                            new QuestionInfo("1066", new AnswerInfo[]{
                                    new AnswerInfo("One zero six six"),
                                    new AnswerInfo("Ten six six"),
                                    new AnswerInfo("Ten sixty six", true),
                                    new AnswerInfo("One zero sixty six")}),
                            new QuestionInfo("1924", new AnswerInfo[]{
                                    new AnswerInfo("One nine two four"),
                                    new AnswerInfo("Nineteen twenty four", true),
                                    new AnswerInfo("Nineteen two four"),
                                    new AnswerInfo("One thousand nine hundred and twenty four")}),
                            new QuestionInfo("1976", new AnswerInfo[]{
                                    new AnswerInfo("One nine seven six"),
                                    new AnswerInfo("One thousand nine hundred and seventy six"),
                                    new AnswerInfo("Nineteen seven six"),
                                    new AnswerInfo("Nineteen seventy six", true)}),
                            new QuestionInfo("2005", new AnswerInfo[]{
                                    new AnswerInfo("Two zero zero five"),
                                    new AnswerInfo("Twenty oh five", true),
                                    new AnswerInfo("Two oh oh five"),
                                    new AnswerInfo("Two thousand five"),
                                    new AnswerInfo("Two thousand and five", true)}),
                            new QuestionInfo("2014", new AnswerInfo[]{
                                    new AnswerInfo("Twenty fourteen", true),
                                    new AnswerInfo("Two thousand and fourteen", true),
                                    new AnswerInfo("Two zero one four"),
                                    new AnswerInfo("Two oh one four"),
                                    new AnswerInfo("Two thousand fourteen")}),
                            new QuestionInfo("20/12/63 (dd/mm/yy)", new AnswerInfo[]{
                                    new AnswerInfo("December twenty nineteen sixty three"),
                                    new AnswerInfo("The twentieth of December nineteen sixty three", true),
                                    new AnswerInfo("The twentieth of December sixty three"),
                                    new AnswerInfo("Twenty December nineteen sixty three")}),
                            new QuestionInfo("5/4/56 (dd/mm/yy)", new AnswerInfo[]{
                                    new AnswerInfo("Five four five six"),
                                    new AnswerInfo("Five slash four slash fifty six"),
                                    new AnswerInfo("Fifth April nineteen fifty six"),
                                    new AnswerInfo("The fifth of April nineteen fifty six", true)}),
                            new QuestionInfo("18-9-34 (dd/mm/yy)", new AnswerInfo[]{
                                    new AnswerInfo("The eighteen of September nineteen thirty four"),
                                    new AnswerInfo("The eighteenth of September nineteen thirty four", true),
                                    new AnswerInfo("The eighteenth of nine thirty four"),
                                    new AnswerInfo("Eighteen nine thirty four")}),
                            new QuestionInfo("4-5-65 (dd/mm/yy)", new AnswerInfo[]{
                                    new AnswerInfo("Fourth May nineteen sixty five"),
                                    new AnswerInfo("The fourth May nineteen sixty five"),
                                    new AnswerInfo("The fourth of May nineteen sixty five", true),
                                    new AnswerInfo("The fourth of May of nineteen sixty five")}),
                            new QuestionInfo("3.2.45 (dd/mm/yy)", new AnswerInfo[]{
                                    new AnswerInfo("The third of February forty five"),
                                    new AnswerInfo("The third of the second forty five"),
                                    new AnswerInfo("The third of February nineteen forty five", true),
                                    new AnswerInfo("Three dot two dot four five")}),
                            new QuestionInfo("11.11.66 (dd/mm/yy)", new AnswerInfo[]{
                                    new AnswerInfo("The eleven November sixty six"),
                                    new AnswerInfo("The eleventh November sixty six"),
                                    new AnswerInfo("The eleven of November nineteen sixty six"),
                                    new AnswerInfo("The eleventh of November nineteen sixty six", true)}),
                            new QuestionInfo("7/1/89 (mm/dd/yy)", new AnswerInfo[]{
                                    new AnswerInfo("The first of July nineteen eighty nine", true),
                                    new AnswerInfo("The first of July eighty nine"),
                                    new AnswerInfo("Seven slash one slash eight nine"),
                                    new AnswerInfo("July first nineteen eighty nine", true),
                                    new AnswerInfo("The seventh of January nineteen eighty nine")}),
                            new QuestionInfo("5-5-55 (mm-dd-yy)", new AnswerInfo[]{
                                    new AnswerInfo("May five fifty five"),
                                    new AnswerInfo("May five five five"),
                                    new AnswerInfo("May five nineteen fifty five", true),
                                    new AnswerInfo("May fifth five five"),
                                    new AnswerInfo("May fifth nineteen fifty five", true),
                                    new AnswerInfo("The fifth of May nineteen fifty five", true),
                                    new AnswerInfo("The five of May nineteen fifty five"),
                                    new AnswerInfo("The fifth of May fifty five")}),
                            new QuestionInfo("12/6/94 (mm/dd/yy)", new AnswerInfo[]{
                                    new AnswerInfo("The sixth of December nineteen ninety four", true),
                                    new AnswerInfo("The sixth of December ninety four"),
                                    new AnswerInfo("The sixth December nineteen ninety four"),
                                    new AnswerInfo("December sixth ninety four"),
                                    new AnswerInfo("December sixth nineteen ninety four", true),
                                    new AnswerInfo("December six nineteen ninety four", true),
                                    new AnswerInfo("December six ninety four")}),
                            new QuestionInfo("12-6-94 (mm-dd-yy)", new AnswerInfo[]{
                                    new AnswerInfo("The sixth of December nineteen ninety four", true),
                                    new AnswerInfo("The sixth of December ninety four"),
                                    new AnswerInfo("The sixth December nineteen ninety four"),
                                    new AnswerInfo("December sixth ninety four"),
                                    new AnswerInfo("December sixth nineteen ninety four", true),
                                    new AnswerInfo("December six nineteen ninety four", true),
                                    new AnswerInfo("December six ninety four")}),
                            new QuestionInfo("1st September", new AnswerInfo[]{
                                    new AnswerInfo("The first September"),
                                    new AnswerInfo("One September"),
                                    new AnswerInfo("First September"),
                                    new AnswerInfo("The first of September", true),
                                    new AnswerInfo("September first", true)}),
                            new QuestionInfo("2nd May", new AnswerInfo[]{
                                    new AnswerInfo("The second May"),
                                    new AnswerInfo("Two May"),
                                    new AnswerInfo("Second May"),
                                    new AnswerInfo("The second of May", true),
                                    new AnswerInfo("May second", true)}),
                            new QuestionInfo("3rd July", new AnswerInfo[]{
                                    new AnswerInfo("The third July"),
                                    new AnswerInfo("The third of July", true),
                                    new AnswerInfo("Three July"),
                                    new AnswerInfo("Third July"),
                                    new AnswerInfo("July third", true)}),
                            new QuestionInfo("November 1", new AnswerInfo[]{
                                    new AnswerInfo("November one", true),
                                    new AnswerInfo("November the first"),
                                    new AnswerInfo("The first of November"),
                                    new AnswerInfo("November first", true),
                                    new AnswerInfo("First November")}),
                            new QuestionInfo("August 10", new AnswerInfo[]{
                                    new AnswerInfo("August ten", true),
                                    new AnswerInfo("Ten August"),
                                    new AnswerInfo("August the ten"),
                                    new AnswerInfo("August the tenth", true),
                                    new AnswerInfo("Tenth August")}),
                            new QuestionInfo("September 27", new AnswerInfo[]{
                                    new AnswerInfo("September twenty seven", true),
                                    new AnswerInfo("September two seven"),
                                    new AnswerInfo("September twenty seventh", true),
                                    new AnswerInfo("September of twenty seven"),
                                    new AnswerInfo("September the twenty seven")}),
                            new QuestionInfo("18th November", new AnswerInfo[]{
                                    new AnswerInfo("The eighteenth November"),
                                    new AnswerInfo("One eight November"),
                                    new AnswerInfo("The eighteenth of November", true),
                                    new AnswerInfo("Eighteen November"),
                                    new AnswerInfo("November eighteenth", true)}),
                            new QuestionInfo("4th April", new AnswerInfo[]{
                                    new AnswerInfo("April fourth", true),
                                    new AnswerInfo("The fourth April"),
                                    new AnswerInfo("The fourth of April", true),
                                    new AnswerInfo("Four April"),
                                    new AnswerInfo("Four of April")}),
                            new QuestionInfo("2500 BC", new AnswerInfo[]{
                                    new AnswerInfo("Two thousand five hundred BC", true),
                                    new AnswerInfo("Twenty five hundred BC", true),
                                    new AnswerInfo("Two five zero zero BC"),
                                    new AnswerInfo("Twenty five thousand BC"),
                                    new AnswerInfo("Two thousand and five hundred BC")}),
                            new QuestionInfo("625 AD", new AnswerInfo[]{
                                    new AnswerInfo("Six twenty five AD", true),
                                    new AnswerInfo("Six two five AD"),
                                    new AnswerInfo("Six hundred and twenty five AD", true),
                                    new AnswerInfo("Six hundred and twenty and five AD"),
                                    new AnswerInfo("Sixty two five AD")}),
                            new QuestionInfo("5th Century BC", new AnswerInfo[]{
                                    new AnswerInfo("The fifth century BC", true),
                                    new AnswerInfo("The five century BC"),
                                    new AnswerInfo("Five centuries BC"),
                                    new AnswerInfo("Century fifth BC")}),
                            new QuestionInfo("16th century", new AnswerInfo[]{
                                    new AnswerInfo("The sixteenth century", true),
                                    new AnswerInfo("Sixteen century"),
                                    new AnswerInfo("Sixteen centuries"),
                                    new AnswerInfo("The one six century")}),
                            new QuestionInfo("19th century", new AnswerInfo[]{
                                    new AnswerInfo("Nineteen century"),
                                    new AnswerInfo("The nineteen century"),
                                    new AnswerInfo("The nineteenth century", true),
                                    new AnswerInfo("Nineteenth century")}),
                            new QuestionInfo("20th century", new AnswerInfo[]{
                                    new AnswerInfo("Twentieth century"),
                                    new AnswerInfo("The twentieth century", true),
                                    new AnswerInfo("Twenty century"),
                                    new AnswerInfo("The twenty century")}),
                            new QuestionInfo("21st century", new AnswerInfo[]{
                                    new AnswerInfo("Twenty one century"),
                                    new AnswerInfo("Twenty first century"),
                                    new AnswerInfo("The twenty first century", true),
                                    new AnswerInfo("The twenty one century")}),
                            new QuestionInfo("The 1800s", new AnswerInfo[]{
                                    new AnswerInfo("The eighteen hundred"),
                                    new AnswerInfo("The eighteen hundreds", true),
                                    new AnswerInfo("The one eight zero zeros"),
                                    new AnswerInfo("The one thousand eight hundreds")}),
                            new QuestionInfo("The 1990s", new AnswerInfo[]{
                                    new AnswerInfo("The nineteen nineties", true),
                                    new AnswerInfo("The one nine nine zeros"),
                                    new AnswerInfo("The one thousand and nineties"),
                                    new AnswerInfo("Nineteen nineties")}),
                            new QuestionInfo("The 1920s", new AnswerInfo[]{
                                    new AnswerInfo("The one nine two zeros"),
                                    new AnswerInfo("The nineteen twenties", true),
                                    new AnswerInfo("Nineteen twenties"),
                                    new AnswerInfo("The one thousand nine hundred and twenties")}),
                            new QuestionInfo("The 1830s", new AnswerInfo[]{
                                    new AnswerInfo("The eighteen thirty"),
                                    new AnswerInfo("The eighteen thirties", true),
                                    new AnswerInfo("The eighteen three zeros"),
                                    new AnswerInfo("Eighteen thirty")}),
                            new QuestionInfo("1914-18", new AnswerInfo[]{
                                    new AnswerInfo("One thousand and fourteen minus eighteen"),
                                    new AnswerInfo("Nineteen fourteen dash eighteen"),
                                    new AnswerInfo("One nine one four dash one eight"),
                                    new AnswerInfo("Nineteen fourteen to nineteen eighteen", true),
                                    new AnswerInfo("Nineteen fourteen to eighteen", true),
                                    new AnswerInfo("One nine one four to one nine one eight")}),
                            new QuestionInfo("1939-45", new AnswerInfo[]{
                                    new AnswerInfo("One thousand and thirty nine minus forty five"),
                                    new AnswerInfo("Nineteen thirty nine dash forty five"),
                                    new AnswerInfo("One nine three nine dash four five"),
                                    new AnswerInfo("Nineteen thirty nine to nineteen forty five", true),
                                    new AnswerInfo("Nineteen thirty nine to forty five", true),
                                    new AnswerInfo("One nine three nine to one nine four five")}),
                            new QuestionInfo("1969-74", new AnswerInfo[]{
                                    new AnswerInfo("Nineteen sixty nine to seventy four", true),
                                    new AnswerInfo("Nineteen sixty nine to nineteen seventy four", true),
                                    new AnswerInfo("One nine six nine dash seven four"),
                                    new AnswerInfo("Nineteen sixty nine seventy four"),
                                    new AnswerInfo("One nine six nine to seven four")}),
                            new QuestionInfo("1999-05", new AnswerInfo[]{
                                    new AnswerInfo("Nineteen ninety nine to oh five"),
                                    new AnswerInfo("Nineteen ninety nine to zero five"),
                                    new AnswerInfo("Nineteen ninety nine to two thousand and five", true),
                                    new AnswerInfo("Nineteen ninety nine to twenty oh five")}),
                            new QuestionInfo("2-4/12/2013", new AnswerInfo[]{
                                    new AnswerInfo("Two to four December two thousand and thirteen"),
                                    new AnswerInfo("Two through four December two thousand and thirteen"),
                                    new AnswerInfo("Second to Fourth December two thousand and thirteen"),
                                    new AnswerInfo("The Second to the Fourth of December two thousand and thirteen", true)}),
                            new QuestionInfo("29/11 - 3/12 (dd/mm)", new AnswerInfo[]{
                                    new AnswerInfo("The twenty ninth of November to the 3rd of December", true),
                                    new AnswerInfo("The twenty nine of November to the three of December"),
                                    new AnswerInfo("Twenty nine eleven to three twelve"),
                                    new AnswerInfo("Twenty nine eleven through to the three twelve")}),
                            new QuestionInfo("3rd - 7th July", new AnswerInfo[]{
                                    new AnswerInfo("Third through seventh July"),
                                    new AnswerInfo("The third through seventh of July", true),
                                    new AnswerInfo("The third through the seventh of July"),
                                    new AnswerInfo("Three through seven July")}),
                            new QuestionInfo("6/7 & 13/7 (dd/mm)", new AnswerInfo[]{
                                    new AnswerInfo("The sixth of July and thirteenth of July"),
                                    new AnswerInfo("The sixth and thirteenth of July", true),
                                    new AnswerInfo("The six and thirteen of July"),
                                    new AnswerInfo("Sixth and thirteenth of July")}),
                            new QuestionInfo("14th - 18th August", new AnswerInfo[]{
                                    new AnswerInfo("Fourteen through eighteen August"),
                                    new AnswerInfo("Fourteenth through eighteenth August"),
                                    new AnswerInfo("The fourteenth through eighteenth August"),
                                    new AnswerInfo("The fourteenth through eighteenth of August", true)})

                    }),

                    /*  Category 2. */

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("3.55", new AnswerInfo[]{
                                    new AnswerInfo("Three point fifty five"),
                                    new AnswerInfo("Three dot five five"),
                                    new AnswerInfo("Three point five five", true),
                                    new AnswerInfo("Three full stop five five")}),
                            new QuestionInfo("3.75", new AnswerInfo[]{
                                    new AnswerInfo("Three dot seventy five"),
                                    new AnswerInfo("Three full stop seventy five"),
                                    new AnswerInfo("Three dot seven five"),
                                    new AnswerInfo("Three point seven five", true)}),
                            new QuestionInfo("5.5", new AnswerInfo[]{
                                    new AnswerInfo("Five five"),
                                    new AnswerInfo("Five dot five"),
                                    new AnswerInfo("Five point five", true),
                                    new AnswerInfo("Five full stop five")}),
                            new QuestionInfo("6.6", new AnswerInfo[]{
                                    new AnswerInfo("Six point six", true),
                                    new AnswerInfo("Six dot six"),
                                    new AnswerInfo("Six six"),
                                    new AnswerInfo("Six full stop six")}),
                            new QuestionInfo("0.85", new AnswerInfo[]{
                                    new AnswerInfo("Zero point eight five", true),
                                    new AnswerInfo("Point eight five"),
                                    new AnswerInfo("Eight five"),
                                    new AnswerInfo("Zero point eighty five")}),
                            new QuestionInfo("0.66", new AnswerInfo[]{
                                    new AnswerInfo("Zero full stop six six"),
                                    new AnswerInfo("Zero dot six six"),
                                    new AnswerInfo("Zero point six six", true),
                                    new AnswerInfo("Zero point sixty six")}),
                            new QuestionInfo("0.88", new AnswerInfo[]{
                                    new AnswerInfo("Zero dot eight eight"),
                                    new AnswerInfo("Zero dot eighty eighty"),
                                    new AnswerInfo("Zero point eight eight", true),
                                    new AnswerInfo("Zero point eighty eight")}),
                            new QuestionInfo("1.11", new AnswerInfo[]{
                                    new AnswerInfo("One point one one", true),
                                    new AnswerInfo("One full stop one one"),
                                    new AnswerInfo("One point eleven"),
                                    new AnswerInfo("One full stop eleven")}),
                            new QuestionInfo("1.25", new AnswerInfo[]{
                                    new AnswerInfo("One point two five", true),
                                    new AnswerInfo("One point twenty five"),
                                    new AnswerInfo("One dot two five"),
                                    new AnswerInfo("One dot twenty five")}),
                            new QuestionInfo(".5", new AnswerInfo[]{
                                    new AnswerInfo("point five", true),
                                    new AnswerInfo("fullstop five"),
                                    new AnswerInfo("zero point five"),
                                    new AnswerInfo("dot five")}),
                            new QuestionInfo(".8", new AnswerInfo[]{
                                    new AnswerInfo("point eight", true),
                                    new AnswerInfo("full stop eight"),
                                    new AnswerInfo("dot eight"),
                                    new AnswerInfo("eight")}),
                            new QuestionInfo(".99", new AnswerInfo[]{
                                    new AnswerInfo("dot nine nine"),
                                    new AnswerInfo("dot ninety nine"),
                                    new AnswerInfo("point nine nine", true),
                                    new AnswerInfo("point ninety nine")}),
                            new QuestionInfo(".25", new AnswerInfo[]{
                                    new AnswerInfo("point two five", true),
                                    new AnswerInfo("point twenty five"),
                                    new AnswerInfo("full stop two five"),
                                    new AnswerInfo("full stop twenty five")}),
                            new QuestionInfo(".43", new AnswerInfo[]{
                                    new AnswerInfo("point forty three"),
                                    new AnswerInfo("point four three", true),
                                    new AnswerInfo("full stop forty three"),
                                    new AnswerInfo("full stop four three")}),
                            new QuestionInfo(".44", new AnswerInfo[]{
                                    new AnswerInfo("point four four", true),
                                    new AnswerInfo("point forty four"),
                                    new AnswerInfo("dot forty four"),
                                    new AnswerInfo("dot four four")}),
                            new QuestionInfo("3.32", new AnswerInfo[]{
                                    new AnswerInfo("three three two"),
                                    new AnswerInfo("three point three two", true),
                                    new AnswerInfo("three dot three two"),
                                    new AnswerInfo("three full stop three two")}),
                            new QuestionInfo("7.45", new AnswerInfo[]{
                                    new AnswerInfo("seven forty five"),
                                    new AnswerInfo("seven point forty five"),
                                    new AnswerInfo("seven point four five", true),
                                    new AnswerInfo("seven dot four five")}),
                            new QuestionInfo("125.25", new AnswerInfo[]{
                                    new AnswerInfo("one two five point two five"),
                                    new AnswerInfo("one hundred and twenty five point twenty five"),
                                    new AnswerInfo("one hundred and twenty five point two five", true),
                                    new AnswerInfo("one hundred twenty five point two five")}),
                            new QuestionInfo("33.33", new AnswerInfo[]{
                                    new AnswerInfo("three three point three three"),
                                    new AnswerInfo("three three point thirty three"),
                                    new AnswerInfo("thirty three point thirty three"),
                                    new AnswerInfo("thirty three point three three", true)}),
                            new QuestionInfo("45.75", new AnswerInfo[]{
                                    new AnswerInfo("four five point seven five"),
                                    new AnswerInfo("forty five point seventy five"),
                                    new AnswerInfo("forty five point seven five", true),
                                    new AnswerInfo("four five point seventy five")}),
                            new QuestionInfo("159.75", new AnswerInfo[]{
                                    new AnswerInfo("One five nine point seventy five"),
                                    new AnswerInfo("One hundred and fifty nine point seventy five"),
                                    new AnswerInfo("One hundred and fifty nine point seven five", true),
                                    new AnswerInfo("One hundred fifty nine point seven five")}),
                            new QuestionInfo("13.3", new AnswerInfo[]{
                                    new AnswerInfo("one three point three"),
                                    new AnswerInfo("one three dot three"),
                                    new AnswerInfo("thirteen dot three"),
                                    new AnswerInfo("thirteen point three", true)}),
                            new QuestionInfo("11.75", new AnswerInfo[]{
                                    new AnswerInfo("One one point seven five"),
                                    new AnswerInfo("One one dot seven five"),
                                    new AnswerInfo("Eleven dot seven five"),
                                    new AnswerInfo("Eleven point seven five", true)}),
                            new QuestionInfo("15.75", new AnswerInfo[]{
                                    new AnswerInfo("Fifteen point seven five", true),
                                    new AnswerInfo("Fifteen full stop seven five"),
                                    new AnswerInfo("One five point seven five"),
                                    new AnswerInfo("One five dot seven five")}),
                            new QuestionInfo("18.75", new AnswerInfo[]{
                                    new AnswerInfo("Eighteen dot seventy five"),
                                    new AnswerInfo("Eighteen full stop seventy five"),
                                    new AnswerInfo("One eight point seven five"),
                                    new AnswerInfo("Eighteen point seven five", true)})
                    }),

                    /*  Category 3. */

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("24°C", new AnswerInfo[]{
                                    new AnswerInfo("Two four degree Celsius"),
                                    new AnswerInfo("Two four degrees Celsius"),
                                    new AnswerInfo("Twenty four degree Celsius"),
                                    new AnswerInfo("Twenty four degrees Celsius", true)}),
                            new QuestionInfo("18°C", new AnswerInfo[]{
                                    new AnswerInfo("One eight degree Celsius"),
                                    new AnswerInfo("One eight degrees Celsius"),
                                    new AnswerInfo("Eighteen degree Celsius"),
                                    new AnswerInfo("Eighteen degrees Celsius", true)}),
                            new QuestionInfo("33°C", new AnswerInfo[]{
                                    new AnswerInfo("Three three degree Celsius"),
                                    new AnswerInfo("Three three degrees Celsius"),
                                    new AnswerInfo("Thirty three degree Celsius"),
                                    new AnswerInfo("Thirty three degrees Celsius", true)}),
                            new QuestionInfo("15°C", new AnswerInfo[]{
                                    new AnswerInfo("One five degree Celsius"),
                                    new AnswerInfo("One five degrees Celsius"),
                                    new AnswerInfo("Fifteen degrees Celsius", true),
                                    new AnswerInfo("Fifteen degree Celsius")}),
                            new QuestionInfo("30°C", new AnswerInfo[]{
                                    new AnswerInfo("Thirty degree Celsius"),
                                    new AnswerInfo("Thirty degrees Celsius", true),
                                    new AnswerInfo("Three zero degree Celsius"),
                                    new AnswerInfo("Three zero degrees Celsius")}),

                            new QuestionInfo("55°F", new AnswerInfo[]{
                                    new AnswerInfo("Five five degree Fahrenheit"),
                                    new AnswerInfo("Fifty five degree Fahrenheit"),
                                    new AnswerInfo("Five five degrees Fahrenheit"),
                                    new AnswerInfo("Fifty five degrees Fahrenheit", true)}),
                            new QuestionInfo("75°F", new AnswerInfo[]{
                                    new AnswerInfo("Seven five degree Fahrenheit"),
                                    new AnswerInfo("Seven five degrees Fahrenheit"),
                                    new AnswerInfo("Seventy five degree Fahrenheit"),
                                    new AnswerInfo("Seventy five degrees Fahrenheit", true)}),
                            new QuestionInfo("100°F", new AnswerInfo[]{
                                    new AnswerInfo("One zero zero degree Fahrenheit"),
                                    new AnswerInfo("One zero zero degrees Fahrenheit"),
                                    new AnswerInfo("One hundred degree Fahrenheit"),
                                    new AnswerInfo("One hundred degrees Fahrenheit", true)}),
                            new QuestionInfo("98°F", new AnswerInfo[]{
                                    new AnswerInfo("Nine eight degree Fahrenheit"),
                                    new AnswerInfo("Nine eight degrees Fahrenheit"),
                                    new AnswerInfo("Ninety eight degree Fahrenheit"),
                                    new AnswerInfo("Ninety eight degrees Fahrenheit", true)}),
                            new QuestionInfo("45°", new AnswerInfo[]{
                                    new AnswerInfo("Four five degree"),
                                    new AnswerInfo("Four five degrees"),
                                    new AnswerInfo("Forty five degree"),
                                    new AnswerInfo("Forty five degrees", true)}),
                            new QuestionInfo("90°", new AnswerInfo[]{
                                    new AnswerInfo("Nine zero degree"),
                                    new AnswerInfo("Nine zero degrees"),
                                    new AnswerInfo("Ninety degree"),
                                    new AnswerInfo("Ninety degrees", true)}),
                            new QuestionInfo("180°", new AnswerInfo[]{
                                    new AnswerInfo("One eight zero degree"),
                                    new AnswerInfo("One eight zero degrees"),
                                    new AnswerInfo("One hundred and eighty degree"),
                                    new AnswerInfo("One hundred and eighty degrees", true)}),
                            new QuestionInfo("360°", new AnswerInfo[]{
                                    new AnswerInfo("Three six zero degree"),
                                    new AnswerInfo("Three six zero degrees"),
                                    new AnswerInfo("Three hundred and sixty degree"),
                                    new AnswerInfo("Three hundred and sixty degrees", true)}),
                            new QuestionInfo("The slope of the line is 10°", new AnswerInfo[]{
                                    new AnswerInfo("The slope of the line is ten degree"),
                                    new AnswerInfo("The slope of the line is ten degrees", true),
                                    new AnswerInfo("The slope of the line is one zero degree"),
                                    new AnswerInfo("The slope of the line is one zero degrees")}),
                            new QuestionInfo("The slope of the curve is 15°", new AnswerInfo[]{
                                    new AnswerInfo("The slope of the curve is one five degree"),
                                    new AnswerInfo("The slope of the curve is one five degrees"),
                                    new AnswerInfo("The slope of the curve is fifteen degree"),
                                    new AnswerInfo("The slope of the curve is fifteen degrees", true)})
                    }),

                    /*  Category 4. */

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("¼", new AnswerInfo[]{
                                    new AnswerInfo("One over four", true),
                                    new AnswerInfo("One line four"),
                                    new AnswerInfo("One four"),
                                    new AnswerInfo("One quarter", true),
                                    new AnswerInfo("One quarters"),
                                    new AnswerInfo("A quarter", true)}),
                            new QuestionInfo("¾", new AnswerInfo[]{
                                    new AnswerInfo("Three over four", true),
                                    new AnswerInfo("Three line four"),
                                    new AnswerInfo("Three four"),
                                    new AnswerInfo("Three quarter"),
                                    new AnswerInfo("Three quarters", true)}),
                            new QuestionInfo("⅜", new AnswerInfo[]{
                                    new AnswerInfo("Three eight"),
                                    new AnswerInfo("Three eighth"),
                                    new AnswerInfo("Three eighths", true),
                                    new AnswerInfo("Threes eight")}),
                            new QuestionInfo("⅓", new AnswerInfo[]{
                                    new AnswerInfo("One third", true),
                                    new AnswerInfo("One over three", true),
                                    new AnswerInfo("Third"),
                                    new AnswerInfo("One line three"),
                                    new AnswerInfo("A third", true),
                                    new AnswerInfo("One divided by three"),
                                    new AnswerInfo("One three")}),
                            new QuestionInfo("⅔", new AnswerInfo[]{
                                    new AnswerInfo("Two threes"),
                                    new AnswerInfo("Two third"),
                                    new AnswerInfo("Two thirds", true),
                                    new AnswerInfo("A two third")}),
                            new QuestionInfo("⅕", new AnswerInfo[]{
                                    new AnswerInfo("One fifth", true),
                                    new AnswerInfo("A fifth", true),
                                    new AnswerInfo("A fifths"),
                                    new AnswerInfo("One fivths"),
                                    new AnswerInfo("One fifty"),
                                    new AnswerInfo("One five")}),
                            new QuestionInfo("⅗", new AnswerInfo[]{
                                    new AnswerInfo("Three fives"),
                                    new AnswerInfo("Three fifth"),
                                    new AnswerInfo("Three fifths", true),
                                    new AnswerInfo("Three fifthed")}),
                            new QuestionInfo("⅙", new AnswerInfo[]{
                                    new AnswerInfo("A sixth", true),
                                    new AnswerInfo("One six"),
                                    new AnswerInfo("One sixth", true),
                                    new AnswerInfo("One sixths"),
                                    new AnswerInfo("A sixths"),
                                    new AnswerInfo("One sixes")}),
                            new QuestionInfo("⅚", new AnswerInfo[]{
                                    new AnswerInfo("Five six"),
                                    new AnswerInfo("Five sixes"),
                                    new AnswerInfo("Five sixth"),
                                    new AnswerInfo("Five sixths", true)}),
                            new QuestionInfo("5 ½", new AnswerInfo[]{
                                    new AnswerInfo("Five half"),
                                    new AnswerInfo("Five and a half", true),
                                    new AnswerInfo("Five and one half", true),
                                    new AnswerInfo("Five one over two"),
                                    new AnswerInfo("Five one slash two")}),
                            new QuestionInfo("10 ¾", new AnswerInfo[]{
                                    new AnswerInfo("Ten three quarters"),
                                    new AnswerInfo("Ten and three quarters", true),
                                    new AnswerInfo("Ten and a three quarters"),
                                    new AnswerInfo("Ten and three over four")}),
                            new QuestionInfo("2 ½", new AnswerInfo[]{
                                    new AnswerInfo("Two half"),
                                    new AnswerInfo("Two halves"),
                                    new AnswerInfo("Two and a half", true),
                                    new AnswerInfo("Two one two")}),
                            new QuestionInfo("4 ¼", new AnswerInfo[]{
                                    new AnswerInfo("Four quarter"),
                                    new AnswerInfo("Four quarters"),
                                    new AnswerInfo("Four and a quarter", true),
                                    new AnswerInfo("Four and one over four")}),
                            new QuestionInfo("5 ½", new AnswerInfo[]{
                                    new AnswerInfo("Five half"),
                                    new AnswerInfo("Five halves"),
                                    new AnswerInfo("Five and one over two"),
                                    new AnswerInfo("Five and a half", true)}),
                            new QuestionInfo("Platform 9¾", new AnswerInfo[]{
                                    new AnswerInfo("Platform nine three quarter"),
                                    new AnswerInfo("Platform nine and three quarter"),
                                    new AnswerInfo("Platform nine and three quarters", true),
                                    new AnswerInfo("Platform nine and three over four")}),
                            new QuestionInfo("The ½ time score", new AnswerInfo[]{
                                    new AnswerInfo("The half time score", true),
                                    new AnswerInfo("The one half time score"),
                                    new AnswerInfo("The one over two time score"),
                                    new AnswerInfo("The one divided by two time score")}),
                            new QuestionInfo("½ price", new AnswerInfo[]{
                                    new AnswerInfo("One divided by two price"),
                                    new AnswerInfo("Half price", true),
                                    new AnswerInfo("Halve price"),
                                    new AnswerInfo("One half price")}),
                            new QuestionInfo("½ a sandwich", new AnswerInfo[]{
                                    new AnswerInfo("One half a sandwich"),
                                    new AnswerInfo("Half a sandwich", true),
                                    new AnswerInfo("Halve a sandwich"),
                                    new AnswerInfo("One over two sandwiches")}),
                            new QuestionInfo("4 ½ inches", new AnswerInfo[]{
                                    new AnswerInfo("Four one over two inches"),
                                    new AnswerInfo("Four half inches"),
                                    new AnswerInfo("Four and half inches"),
                                    new AnswerInfo("Four and one half inches", true),
                                    new AnswerInfo("Four and a half inches", true)}),
                            new QuestionInfo("9 ¼ metres", new AnswerInfo[]{
                                    new AnswerInfo("Nine quarter metres"),
                                    new AnswerInfo("Nine and quarter metres"),
                                    new AnswerInfo("Nine and a quarter metres", true),
                                    new AnswerInfo("Nine one over four metres")}),
                            new QuestionInfo("3 ½ hours", new AnswerInfo[]{
                                    new AnswerInfo("Three and half hours"),
                                    new AnswerInfo("Three half hours"),
                                    new AnswerInfo("Three and a half hours", true),
                                    new AnswerInfo("Three one over two hours")}),
                            new QuestionInfo("1 ¼ tablespoons of salt", new AnswerInfo[]{
                                    new AnswerInfo("One quarter tablespoons of salt"),
                                    new AnswerInfo("One and a quarter tablespoons of salt", true),
                                    new AnswerInfo("One and quarter tablespoons of salt"),
                                    new AnswerInfo("One one over four tablespoons of salt")}),
                            new QuestionInfo("2 ½ cups of flour", new AnswerInfo[]{
                                    new AnswerInfo("Two half cups of flour"),
                                    new AnswerInfo("Two one half cups of flour"),
                                    new AnswerInfo("Two one over two cups of flour"),
                                    new AnswerInfo("Two and a half cups of flour", true)}),
                            new QuestionInfo("½ the size", new AnswerInfo[]{
                                    new AnswerInfo("One half the size"),
                                    new AnswerInfo("Half the size", true),
                                    new AnswerInfo("Halve the size"),
                                    new AnswerInfo("One divided by two the size")}),
                            new QuestionInfo("⅓ of the size", new AnswerInfo[]{
                                    new AnswerInfo("One third of the size", true),
                                    new AnswerInfo("Third of the size"),
                                    new AnswerInfo("One over three of the size"),
                                    new AnswerInfo("One divided by three the size")})
                    }),

                    /*  Category 5. */

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("$1.00", new AnswerInfo[]{
                                    new AnswerInfo("One dollar", true),
                                    new AnswerInfo("One dollars"),
                                    new AnswerInfo("One hundred dollars"),
                                    new AnswerInfo("One dollar zero zero")}),
                            new QuestionInfo("$5.00", new AnswerInfo[]{
                                    new AnswerInfo("Five dollar"),
                                    new AnswerInfo("Five dollars", true),
                                    new AnswerInfo("Five hundred dollars"),
                                    new AnswerInfo("Five zero zero")}),
                            new QuestionInfo("$28.00", new AnswerInfo[]{
                                    new AnswerInfo("Dollars twenty eight"),
                                    new AnswerInfo("Twenty eight dollars", true),
                                    new AnswerInfo("Twenty eight dollars zero cents"),
                                    new AnswerInfo("Twenty eight dollars zero")}),
                            new QuestionInfo("$1.50", new AnswerInfo[]{
                                    new AnswerInfo("One dot five dollars"),
                                    new AnswerInfo("One point five dollars"),
                                    new AnswerInfo("Dollars one point five"),
                                    new AnswerInfo("One dollar fifty", true),
                                    new AnswerInfo("One dollar and fifty cents", true),
                                    new AnswerInfo("One and half dollars")}),
                            new QuestionInfo("$3.75", new AnswerInfo[]{
                                    new AnswerInfo("Three dollars seventy five", true),
                                    new AnswerInfo("Three dollars and seventy five cents", true),
                                    new AnswerInfo("Three and three quarter dollars"),
                                    new AnswerInfo("Three point seven five dollars"),
                                    new AnswerInfo("Dollar three point seven five")}),
                            new QuestionInfo("$80.00", new AnswerInfo[]{
                                    new AnswerInfo("Eight zero dollars"),
                                    new AnswerInfo("Eighty dollar"),
                                    new AnswerInfo("Eighty dollars", true),
                                    new AnswerInfo("Eighty dollars and zero cents")}),
                            new QuestionInfo("$35.40", new AnswerInfo[]{
                                    new AnswerInfo("Thirty five forty"),
                                    new AnswerInfo("Thirty five dollars forty", true),
                                    new AnswerInfo("Thirty five dollars and forty cents", true),
                                    new AnswerInfo("Dollars thirty five and forty cents"),
                                    new AnswerInfo("Thirty five point four dollars")}),
                            new QuestionInfo("$47.50", new AnswerInfo[]{
                                    new AnswerInfo("Dollars forty seven fifty"),
                                    new AnswerInfo("Dollars forty seven point five"),
                                    new AnswerInfo("Forty seven dollars fifty", true),
                                    new AnswerInfo("Forty seven dollars and fifty cents", true),
                                    new AnswerInfo("Forty seven dollars point five")}),
                            new QuestionInfo("$9.99", new AnswerInfo[]{
                                    new AnswerInfo("Nine point nine nine dollars"),
                                    new AnswerInfo("Nine point ninety nine dollars"),
                                    new AnswerInfo("Nine dollars nine nine"),
                                    new AnswerInfo("Nine dollars ninety nine", true)}),
                            new QuestionInfo("£9.99", new AnswerInfo[]{
                                    new AnswerInfo("Nine point nine nine pounds"),
                                    new AnswerInfo("Nine point ninety nine pounds"),
                                    new AnswerInfo("Nine pounds nine nine"),
                                    new AnswerInfo("Nine pounds ninety nine", true)}),
                            new QuestionInfo("$99.99", new AnswerInfo[]{
                                    new AnswerInfo("Nine nine point nine nine dollars"),
                                    new AnswerInfo("Nine nine point ninety nine dollars"),
                                    new AnswerInfo("Ninety nine dollars nine nine"),
                                    new AnswerInfo("Ninety nine dollars ninety nine", true)}),
                            new QuestionInfo("$630.15", new AnswerInfo[]{
                                    new AnswerInfo("Six three zero point one five dollars"),
                                    new AnswerInfo("Six hundred and thirty dollars and fifteen cents", true),
                                    new AnswerInfo("Six hundred and thirty dollars point one five"),
                                    new AnswerInfo("Six hundred and thirty dollars fifteen cents", true),
                                    new AnswerInfo("Dollars six hundred and thirty fifteen cents")}),
                            new QuestionInfo("£10", new AnswerInfo[]{
                                    new AnswerInfo("Ten pound"),
                                    new AnswerInfo("Ten pounds", true),
                                    new AnswerInfo("Ten dollar"),
                                    new AnswerInfo("Ten dollars")}),
                            new QuestionInfo("£10.00", new AnswerInfo[]{
                                    new AnswerInfo("Ten pound"),
                                    new AnswerInfo("Ten pounds", true),
                                    new AnswerInfo("One hundred pounds"),
                                    new AnswerInfo("Ten zero zero pounds")}),
                            new QuestionInfo("£28.35", new AnswerInfo[]{
                                    new AnswerInfo("Two eight point three five dollars"),
                                    new AnswerInfo("Two eight point three five pounds"),
                                    new AnswerInfo("Pounds twenty eight thirty five"),
                                    new AnswerInfo("Twenty eight pounds thirty five", true),
                                    new AnswerInfo("Twenty eight pounds thirty five p", true),
                                    new AnswerInfo("Twenty eight pounds thirty five pence", true)}),
                            new QuestionInfo("€15", new AnswerInfo[]{
                                    new AnswerInfo("Fifteen euro"),
                                    new AnswerInfo("Fifteen euros", true),
                                    new AnswerInfo("Fifteen pound"),
                                    new AnswerInfo("Fifteen pounds")}),
                            new QuestionInfo("€12.45", new AnswerInfo[]{
                                    new AnswerInfo("Twelve euros forty five", true),
                                    new AnswerInfo("Euros twelve forty five"),
                                    new AnswerInfo("One two point four five euros"),
                                    new AnswerInfo("Twelve point four five euros")}),
                            new QuestionInfo("US$24,000", new AnswerInfo[]{
                                    new AnswerInfo("Twenty four thousand US dollars", true),
                                    new AnswerInfo("Twenty four thousand American dollars"),
                                    new AnswerInfo("Twenty four thousand USA dollars"),
                                    new AnswerInfo("US dollars twenty four thousand")}),
                            new QuestionInfo("US$12,250", new AnswerInfo[]{
                                    new AnswerInfo("Twelve thousand, two hundred and fifty US dollars", true),
                                    new AnswerInfo("Twelve thousand, two hundred and fifty USA dollars"),
                                    new AnswerInfo("Twelve thousand, two hundred and fifty American dollars"),
                                    new AnswerInfo("US dollars twelve thousand, two hundred and fifty")}),
                            new QuestionInfo("HK$17,000", new AnswerInfo[]{
                                    new AnswerInfo("Hong Kong dollars seventeen thousand"),
                                    new AnswerInfo("Seventeen thousand Hong Kong dollars", true),
                                    new AnswerInfo("Dollars Hong Kong seventeen thousand"),
                                    new AnswerInfo("Seventeen thousand HK dollars")}),
                            new QuestionInfo("HK$15,500", new AnswerInfo[]{
                                    new AnswerInfo("Fifteen thousand, five hundred HK dollars"),
                                    new AnswerInfo("Fifteen thousand, five hundred Hong Kong dollars", true),
                                    new AnswerInfo("Dollars fiveteen thousand, five hundred Hong Kong"),
                                    new AnswerInfo("Dollars Hong Kong fiveteen thousand five hundred")}),
                            new QuestionInfo("C$15,000", new AnswerInfo[]{
                                    new AnswerInfo("Canadian fifteen thousand dollars"),
                                    new AnswerInfo("Fifteen thousand Canadian dollars", true),
                                    new AnswerInfo("Canadian dollars fifteen thousand"),
                                    new AnswerInfo("Dollars Canadian fifteen thousand")}),
                            new QuestionInfo("C$455,500", new AnswerInfo[]{
                                    new AnswerInfo("Canadian dollars four hundred and fifty five thousand, five hundred"),
                                    new AnswerInfo("Dollars Canadian four hundred and fifty five thousand, five hundred"),
                                    new AnswerInfo("Four hundred and fifty five thousand, five hundred Canadian dollars", true),
                                    new AnswerInfo("Canadian Four hundred and fifty five thousand, five hundred dollars")}),
                            new QuestionInfo("S$24,675", new AnswerInfo[]{
                                    new AnswerInfo("Singapore dollars twenty four thousand, six hundred and seventy five"),
                                    new AnswerInfo("Singaporean dollars twenty four thousand, six hundred and seventy five"),
                                    new AnswerInfo("Twenty four thousand, six hundred and seventy five Singapore dollars", true),
                                    new AnswerInfo("Twenty four thousand, six hundred and seventy five Singaporean dollars")}),
                            new QuestionInfo("A$33,330", new AnswerInfo[]{
                                    new AnswerInfo("Australia thirty three thousand, three hundred and thirty dollars"),
                                    new AnswerInfo("Dollars Australian thirty three thousand, three hundred and thirty"),
                                    new AnswerInfo("Australian thirty three thousand, three hundred and thirty dollars"),
                                    new AnswerInfo("Thirty three thousand, three hundred and thirty Australian dollars", true)}),
                            new QuestionInfo("A$125,400", new AnswerInfo[]{
                                    new AnswerInfo("One hundred and twenty five thousand, four hundred Australian dollars", true),
                                    new AnswerInfo("One hundred and twenty five thousand, four hundred dollars Australian"),
                                    new AnswerInfo("One hundred and twenty five thousand, four hundred Australia dollars"),
                                    new AnswerInfo("One hundred and twenty five thousand, four hundred dollars Australia")}),
                            new QuestionInfo("75¢", new AnswerInfo[]{
                                    new AnswerInfo("Seventy five dollars"),
                                    new AnswerInfo("Seven five dollars"),
                                    new AnswerInfo("Seventy five cents", true),
                                    new AnswerInfo("Seven five cents")}),
                            new QuestionInfo("50¢", new AnswerInfo[]{
                                    new AnswerInfo("Fifty cent"),
                                    new AnswerInfo("Fifty cents", true),
                                    new AnswerInfo("Five zero cents"),
                                    new AnswerInfo("Five zero cent")}),
                            new QuestionInfo("$0.75", new AnswerInfo[]{
                                    new AnswerInfo("Seventy five dollars"),
                                    new AnswerInfo("Seven five dollars"),
                                    new AnswerInfo("Seventy five cents", true),
                                    new AnswerInfo("Seven five cents")}),
                            new QuestionInfo("$0.25", new AnswerInfo[]{
                                    new AnswerInfo("Twenty five dollars"),
                                    new AnswerInfo("Two five dollars"),
                                    new AnswerInfo("Twenty five cents", true),
                                    new AnswerInfo("Two five cents")}),
                            new QuestionInfo("¥1,000,000", new AnswerInfo[]{
                                    new AnswerInfo("One million dollars"),
                                    new AnswerInfo("One million pounds"),
                                    new AnswerInfo("One million yen", true),
                                    new AnswerInfo("One million euros")}),
                            new QuestionInfo("¥10,000", new AnswerInfo[]{
                                    new AnswerInfo("Ten thousand yen", true),
                                    new AnswerInfo("Ten thousand yens"),
                                    new AnswerInfo("One hundred thousand yen"),
                                    new AnswerInfo("One hundred thousand yens")}),
                            new QuestionInfo("¥100,000", new AnswerInfo[]{
                                    new AnswerInfo("Ten thousand yen"),
                                    new AnswerInfo("Ten thousand yens"),
                                    new AnswerInfo("One hundred thousand yen", true),
                                    new AnswerInfo("One hundred thousand yens")}),
                            new QuestionInfo("$10,000", new AnswerInfo[]{
                                    new AnswerInfo("Ten thousand dollar"),
                                    new AnswerInfo("Ten thousand dollars", true),
                                    new AnswerInfo("One hundred thousand dollar"),
                                    new AnswerInfo("One hundred thousand dollars")}),
                            new QuestionInfo("$100,000", new AnswerInfo[]{
                                    new AnswerInfo("Ten thousand dollar"),
                                    new AnswerInfo("Ten thousand dollars"),
                                    new AnswerInfo("One hundred thousand dollar"),
                                    new AnswerInfo("One hundred thousand dollars", true)})
                    }),

                    /*  Category 6. */

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("James Bond OO7", new AnswerInfo[]{
                                    new AnswerInfo("James Bond oh oh seven", true),
                                    new AnswerInfo("James Bond zero zero seven"),
                                    new AnswerInfo("zero zero seven James Bond"),
                                    new AnswerInfo("oh oh seven James Bond"),
                                    new AnswerInfo("James Bond double oh seven", true)}),
                            new QuestionInfo("Chanel No. 5", new AnswerInfo[]{
                                    new AnswerInfo("Chanel no five"),
                                    new AnswerInfo("Chanel number five", true),
                                    new AnswerInfo("Chanel five"),
                                    new AnswerInfo("Number Chanel five")}),
                            new QuestionInfo("Vat 69", new AnswerInfo[]{
                                    new AnswerInfo("Vat sixty nine", true),
                                    new AnswerInfo("Vat six nine"),
                                    new AnswerInfo("Vat sixty ninth"),
                                    new AnswerInfo("Sixty nine vats")}),
                            new QuestionInfo("Boeing 747", new AnswerInfo[]{
                                    new AnswerInfo("Boeing seven hundred and forty seven"),
                                    new AnswerInfo("Boeing seven four seven", true),
                                    new AnswerInfo("Boeing seventy four seven"),
                                    new AnswerInfo("Boeing seven forty seven", true),
                                    new AnswerInfo("Seven forty seven Boeing")}),
                            new QuestionInfo("Boeing 737", new AnswerInfo[]{
                                    new AnswerInfo("Boeing seven hundred and thirty seven"),
                                    new AnswerInfo("Boeing seven three seven", true),
                                    new AnswerInfo("Boeing seven thirty seven", true),
                                    new AnswerInfo("Boeing seventy three seven"),
                                    new AnswerInfo("Seven three seven Boeing")}),
                            new QuestionInfo("Boeing 767", new AnswerInfo[]{
                                    new AnswerInfo("Boeing seven hundred and sixty seven"),
                                    new AnswerInfo("Boeing seven six seven", true),
                                    new AnswerInfo("Boeing seven sixty seven", true),
                                    new AnswerInfo("Boeing seventy six seven"),
                                    new AnswerInfo("Seven hundred and sixty seven Boeing")}),
                            new QuestionInfo("Airbus A340", new AnswerInfo[]{
                                    new AnswerInfo("Airbus ay three hundred and forty"),
                                    new AnswerInfo("Airbus ay three forty", true),
                                    new AnswerInfo("Airbus ay three four zero"),
                                    new AnswerInfo("Ay three four zero Airbus")}),
                            new QuestionInfo("Airbus A380", new AnswerInfo[]{
                                    new AnswerInfo("Airbus ay three hundred and eighty"),
                                    new AnswerInfo("Airbus ay three eighty", true),
                                    new AnswerInfo("Airbus ay three eight zero"),
                                    new AnswerInfo("Ay three eight zero Airbus")}),
                            new QuestionInfo("San Francisco 49ers", new AnswerInfo[]{
                                    new AnswerInfo("San Francisco forty nine"),
                                    new AnswerInfo("San Francisco forty niners", true),
                                    new AnswerInfo("San Francisco forty ninth"),
                                    new AnswerInfo("San Francisco four niners")}),
                            new QuestionInfo("Philadelphia 76ers", new AnswerInfo[]{
                                    new AnswerInfo("Philadelphia seven sixers"),
                                    new AnswerInfo("Philadelphia seventy sixers", true),
                                    new AnswerInfo("Philadelphia seventy sixth"),
                                    new AnswerInfo("Philadelphia seven sixty")}),
                            new QuestionInfo("Ngong Ping 360", new AnswerInfo[]{
                                    new AnswerInfo("Ngong Ping three six zero"),
                                    new AnswerInfo("Ngong Ping three sixty", true),
                                    new AnswerInfo("Ngong Ping three hundred and sixty"),
                                    new AnswerInfo("Nong Ping three hundred sixty")}),
                            new QuestionInfo("1600 Pennsylvania Avenue", new AnswerInfo[]{
                                    new AnswerInfo("One six zero zero Pennsylvania Avenue"),
                                    new AnswerInfo("Sixteen hundred Pennsylvania Avenue", true),
                                    new AnswerInfo("One six double zero Pennsylvania Avenue"),
                                    new AnswerInfo("Sixteen double zero Pennsylvania Avenue")}),
                            new QuestionInfo("221b Baker Street", new AnswerInfo[]{
                                    new AnswerInfo("Two two one bee Baker Street", true),
                                    new AnswerInfo("Two hundred and twenty one bee Baker Street"),
                                    new AnswerInfo("Two twenty one bee Baker Street"),
                                    new AnswerInfo("Twenty two one bee Baker Street")}),
                            new QuestionInfo("10 Downing Street", new AnswerInfo[]{
                                    new AnswerInfo("One zero Downing Street"),
                                    new AnswerInfo("Ten Downing Street", true),
                                    new AnswerInfo("Downing Street one zero"),
                                    new AnswerInfo("Downing Street ten")}),
                            new QuestionInfo("Windows 8.1", new AnswerInfo[]{
                                    new AnswerInfo("Windows eighty one"),
                                    new AnswerInfo("Windows eight one"),
                                    new AnswerInfo("Windows eight point one", true),
                                    new AnswerInfo("Windows eight dot one")})
                    }),

                    /*  Category 7. */

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("1,245", new AnswerInfo[]{
                                    new AnswerInfo("One thousand, two hundred and forty five", true),
                                    new AnswerInfo("One thousand and two hundred forty five"),
                                    new AnswerInfo("One thousand and two hundred and forty five"),
                                    new AnswerInfo("One thousand and two hundred and forty and five")}),
                            new QuestionInfo("1,667", new AnswerInfo[]{
                                    new AnswerInfo("One six six seven"),
                                    new AnswerInfo("One thousand sixty seven"),
                                    new AnswerInfo("Sixteen sixty seven"),
                                    new AnswerInfo("One thousand, six hundred and sixty seven", true)}),
                            new QuestionInfo("2, 766", new AnswerInfo[]{
                                    new AnswerInfo("Two seven six six"),
                                    new AnswerInfo("Two thousand and seven hundred and sixty six"),
                                    new AnswerInfo("Two thousand, seven hundred and sixty six", true),
                                    new AnswerInfo("Two thousand and seven hundred, sixty six")}),
                            new QuestionInfo("3, 675", new AnswerInfo[]{
                                    new AnswerInfo("Three thousand six hundred seven five"),
                                    new AnswerInfo("Three thousand six seven five"),
                                    new AnswerInfo("Three thousand six hundred and seventy five", true),
                                    new AnswerInfo("Three thousand and six hundred and seventy five")}),
                            new QuestionInfo("5,078", new AnswerInfo[]{
                                    new AnswerInfo("Five zero seven eight"),
                                    new AnswerInfo("Five thousand and seventy eight", true),
                                    new AnswerInfo("Five thousand seven eight"),
                                    new AnswerInfo("Fifty seventy eight")}),
                            new QuestionInfo("37,000", new AnswerInfo[]{
                                    new AnswerInfo("Thirty seven comma zero zero zero"),
                                    new AnswerInfo("Thirty seven hundred"),
                                    new AnswerInfo("Thirty seven thousand", true),
                                    new AnswerInfo("Thirty seven million")}),
                            new QuestionInfo("56,675", new AnswerInfo[]{
                                    new AnswerInfo("Fifty six comma six hundred and seventy five"),
                                    new AnswerInfo("Fifty six thousand six hundred and seventy five", true),
                                    new AnswerInfo("Five six comma six seven five"),
                                    new AnswerInfo("Fifty six thousand six hundred seventy five")}),
                            new QuestionInfo("65,565", new AnswerInfo[]{
                                    new AnswerInfo("Sixty five five sixty five"),
                                    new AnswerInfo("Sixty five five hundred and sixty five"),
                                    new AnswerInfo("Sixty five thousand five hundred and sixty five", true),
                                    new AnswerInfo("Sixty five thousand and five hundred sixty five")}),
                            new QuestionInfo("77,777", new AnswerInfo[]{
                                    new AnswerInfo("Seven, seven, seven, seven, seven"),
                                    new AnswerInfo("Seventy seven hundred and seventy seven"),
                                    new AnswerInfo("Seventy seven thousand, seven hundred and seventy seven", true),
                                    new AnswerInfo("Seventy seven thousand, seven hundred and seven seven")}),
                            new QuestionInfo("89,015", new AnswerInfo[]{
                                    new AnswerInfo("Eighty nine thousand and fifteen", true),
                                    new AnswerInfo("Eighty nine thousand and one five"),
                                    new AnswerInfo("Eight nine zero one five"),
                                    new AnswerInfo("Eight nine thousand and fifteen")}),
                            new QuestionInfo("100,000", new AnswerInfo[]{
                                    new AnswerInfo("One hundred hundred"),
                                    new AnswerInfo("One hundred thousand", true),
                                    new AnswerInfo("Ten thousand"),
                                    new AnswerInfo("One million")}),
                            new QuestionInfo("125,000", new AnswerInfo[]{
                                    new AnswerInfo("One hundred and twenty five hundred"),
                                    new AnswerInfo("One hundred and twenty five thousand", true),
                                    new AnswerInfo("One two five thousand"),
                                    new AnswerInfo("One hundred and twenty five")}),
                            new QuestionInfo("300,000", new AnswerInfo[]{
                                    new AnswerInfo("Three thousand thousand"),
                                    new AnswerInfo("Three million"),
                                    new AnswerInfo("Three hundred thousand", true),
                                    new AnswerInfo("Thirty thousand")}),
                            new QuestionInfo("565,656", new AnswerInfo[]{
                                    new AnswerInfo("Five six five, six five six"),
                                    new AnswerInfo("Five hundred sixty five thousand, six hundred, fifty six"),
                                    new AnswerInfo("Five hundred and sixty five thousand, six hundred and fifty six", true),
                                    new AnswerInfo("Five hundred and sixty five thousand and six hundred and fifty six")}),
                            new QuestionInfo("725,725", new AnswerInfo[]{
                                    new AnswerInfo("Seven two five, seven two five"),
                                    new AnswerInfo("Seven hundred twenty five thousand, seven hundred twenty five"),
                                    new AnswerInfo("Seven hundred and twenty five thousand and seven hundred and twenty five"),
                                    new AnswerInfo("Seven hundred and twenty five thousand, seven hundred and twenty five", true)}),
                            new QuestionInfo("999,999", new AnswerInfo[]{
                                    new AnswerInfo("Nine nine nine nine nine nine"),
                                    new AnswerInfo("Ninety nine ninety nine"),
                                    new AnswerInfo("Nine hundred and ninety nine thousand, nine hundred and ninety nine", true),
                                    new AnswerInfo("Nine hundred ninety nine thousand, nine hundred ninety nine")}),
                            new QuestionInfo("1,000,000", new AnswerInfo[]{
                                    new AnswerInfo("One hundred thousand"),
                                    new AnswerInfo("One million", true),
                                    new AnswerInfo("Ten million"),
                                    new AnswerInfo("Ten hundred thousand")}),
                            new QuestionInfo("1,250,000", new AnswerInfo[]{
                                    new AnswerInfo("One two five zero zero zero zero"),
                                    new AnswerInfo("One comma two five zero comma zero zero zero"),
                                    new AnswerInfo("Twelve hundred and fifty thousand"),
                                    new AnswerInfo("One million, two hundred and fifty thousand", true)}),
                            new QuestionInfo("2,000,000", new AnswerInfo[]{
                                    new AnswerInfo("Two comma zero zero zero comma zero zero zero"),
                                    new AnswerInfo("Two zero zero zero zero zero zero"),
                                    new AnswerInfo("Two million", true),
                                    new AnswerInfo("Two thousand thousands")}),
                            new QuestionInfo("16", new AnswerInfo[]{
                                    new AnswerInfo("One six"),
                                    new AnswerInfo("One ten six"),
                                    new AnswerInfo("Ten six"),
                                    new AnswerInfo("Sixteen", true)}),
                            new QuestionInfo("55", new AnswerInfo[]{
                                    new AnswerInfo("Five five"),
                                    new AnswerInfo("Five and five"),
                                    new AnswerInfo("Fifty five", true),
                                    new AnswerInfo("Fifty and five")}),
                            new QuestionInfo("127", new AnswerInfo[]{
                                    new AnswerInfo("One two seven"),
                                    new AnswerInfo("One hundred and twenty seven", true),
                                    new AnswerInfo("One hundred and twenty and seven"),
                                    new AnswerInfo("One hundred twenty seven")}),
                            new QuestionInfo("205", new AnswerInfo[]{
                                    new AnswerInfo("Two oh five"),
                                    new AnswerInfo("Two zero five"),
                                    new AnswerInfo("Two hundred and five", true),
                                    new AnswerInfo("Two hundred five")}),
                            new QuestionInfo("311", new AnswerInfo[]{
                                    new AnswerInfo("Three hundred eleven"),
                                    new AnswerInfo("Three hundred and eleven", true),
                                    new AnswerInfo("Three one one"),
                                    new AnswerInfo("Three hundred and ten and one")}),
                            new QuestionInfo("555", new AnswerInfo[]{
                                    new AnswerInfo("Five hundred fifty five"),
                                    new AnswerInfo("Five hundred and fifty five", true),
                                    new AnswerInfo("Five hundred fifty and five"),
                                    new AnswerInfo("Five hundred and fifty and five")}),
                            new QuestionInfo("872", new AnswerInfo[]{
                                    new AnswerInfo("Eight seven two"),
                                    new AnswerInfo("Eight hundred seven two"),
                                    new AnswerInfo("Eight hundred and seven two"),
                                    new AnswerInfo("Eight hundred and seventy two", true)}),
                            new QuestionInfo("227", new AnswerInfo[]{
                                    new AnswerInfo("Two two seven"),
                                    new AnswerInfo("Twenty two seven"),
                                    new AnswerInfo("Two hundred and twenty seven", true),
                                    new AnswerInfo("Two hundred and twenty and seven")}),
                            new QuestionInfo("999", new AnswerInfo[]{
                                    new AnswerInfo("Nine nine nine"),
                                    new AnswerInfo("Nine hundred nine nine"),
                                    new AnswerInfo("Nine hundred ninety nine"),
                                    new AnswerInfo("Nine hundred and ninety nine", true)}),
                            new QuestionInfo("24K", new AnswerInfo[]{
                                    new AnswerInfo("Twenty four K", true),
                                    new AnswerInfo("Twenty and four K"),
                                    new AnswerInfo("Two four K"),
                                    new AnswerInfo("Two and four K")}),
                            new QuestionInfo("114K", new AnswerInfo[]{
                                    new AnswerInfo("One one four K"),
                                    new AnswerInfo("One fourteen K"),
                                    new AnswerInfo("One hundred and fourteen K", true),
                                    new AnswerInfo("Eleven four K")})
                    }),

                    /*  Category 8. */

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("1st", new AnswerInfo[]{
                                    new AnswerInfo("The first"),
                                    new AnswerInfo("First", true),
                                    new AnswerInfo("Onest"),
                                    new AnswerInfo("Once")}),
                            new QuestionInfo("2nd", new AnswerInfo[]{
                                    new AnswerInfo("Twond"),
                                    new AnswerInfo("Twice"),
                                    new AnswerInfo("Second", true),
                                    new AnswerInfo("The second")}),
                            new QuestionInfo("3rd", new AnswerInfo[]{
                                    new AnswerInfo("Threed"),
                                    new AnswerInfo("The third"),
                                    new AnswerInfo("Thrice"),
                                    new AnswerInfo("Third", true)}),
                            new QuestionInfo("4th", new AnswerInfo[]{
                                    new AnswerInfo("Fourth", true),
                                    new AnswerInfo("The fourth"),
                                    new AnswerInfo("Forth"),
                                    new AnswerInfo("Fours")}),
                            new QuestionInfo("5th", new AnswerInfo[]{
                                    new AnswerInfo("Fifth", true),
                                    new AnswerInfo("The fifth"),
                                    new AnswerInfo("Fives"),
                                    new AnswerInfo("Fiveth")}),
                            new QuestionInfo("6th", new AnswerInfo[]{
                                    new AnswerInfo("Sixes"),
                                    new AnswerInfo("Sixth", true),
                                    new AnswerInfo("The six"),
                                    new AnswerInfo("The sixth")}),
                            new QuestionInfo("7th", new AnswerInfo[]{
                                    new AnswerInfo("Sevens"),
                                    new AnswerInfo("Seventh", true),
                                    new AnswerInfo("The seventh"),
                                    new AnswerInfo("Sevend")}),
                            new QuestionInfo("8th", new AnswerInfo[]{
                                    new AnswerInfo("Eights"),
                                    new AnswerInfo("Eighted"),
                                    new AnswerInfo("Eighth", true),
                                    new AnswerInfo("The eighth")}),
                            new QuestionInfo("9th", new AnswerInfo[]{
                                    new AnswerInfo("Nine"),
                                    new AnswerInfo("Nined"),
                                    new AnswerInfo("Ninth", true),
                                    new AnswerInfo("The ninth")}),
                            new QuestionInfo("10th", new AnswerInfo[]{
                                    new AnswerInfo("Tenth", true),
                                    new AnswerInfo("Ten"),
                                    new AnswerInfo("Tense"),
                                    new AnswerInfo("The tenth")}),
                            new QuestionInfo("11th", new AnswerInfo[]{
                                    new AnswerInfo("Eleventh", true),
                                    new AnswerInfo("Eleven"),
                                    new AnswerInfo("The eleventh"),
                                    new AnswerInfo("One oneth")}),
                            new QuestionInfo("12th", new AnswerInfo[]{
                                    new AnswerInfo("One twoth"),
                                    new AnswerInfo("One two"),
                                    new AnswerInfo("The twelfth"),
                                    new AnswerInfo("Twelfth", true)}),
                            new QuestionInfo("13th", new AnswerInfo[]{
                                    new AnswerInfo("The thirteenth"),
                                    new AnswerInfo("One threeth"),
                                    new AnswerInfo("Thirteenth", true),
                                    new AnswerInfo("Thirtieth")}),
                            new QuestionInfo("14th", new AnswerInfo[]{
                                    new AnswerInfo("The fourteenth"),
                                    new AnswerInfo("Forteenth"),
                                    new AnswerInfo("Fourteenth", true),
                                    new AnswerInfo("Fortieth")}),
                            new QuestionInfo("15th", new AnswerInfo[]{
                                    new AnswerInfo("The fifteenth"),
                                    new AnswerInfo("One fifth"),
                                    new AnswerInfo("Fifteenth", true),
                                    new AnswerInfo("Fiftieth")}),
                            new QuestionInfo("16th", new AnswerInfo[]{
                                    new AnswerInfo("Sixteenth", true),
                                    new AnswerInfo("Sixtieth"),
                                    new AnswerInfo("The sixteenth"),
                                    new AnswerInfo("One sixth")}),
                            new QuestionInfo("17th", new AnswerInfo[]{
                                    new AnswerInfo("One seventh"),
                                    new AnswerInfo("Seventieth"),
                                    new AnswerInfo("The seventeenth"),
                                    new AnswerInfo("Seventeenth", true)}),
                            new QuestionInfo("18th", new AnswerInfo[]{
                                    new AnswerInfo("Eightieth"),
                                    new AnswerInfo("The eighteenth"),
                                    new AnswerInfo("One eighth"),
                                    new AnswerInfo("Eighteenth", true)}),
                            new QuestionInfo("19th", new AnswerInfo[]{
                                    new AnswerInfo("Nineteenth", true),
                                    new AnswerInfo("Ninetieth"),
                                    new AnswerInfo("The nineteenth"),
                                    new AnswerInfo("One ninth")}),
                            new QuestionInfo("20th", new AnswerInfo[]{
                                    new AnswerInfo("Twenties"),
                                    new AnswerInfo("Twentyth"),
                                    new AnswerInfo("Twentieth", true),
                                    new AnswerInfo("The twentieth")}),
                            new QuestionInfo("100th", new AnswerInfo[]{
                                    new AnswerInfo("Hundredth"),
                                    new AnswerInfo("One hundredth", true),
                                    new AnswerInfo("Thousandth"),
                                    new AnswerInfo("One thousandth")}),
                            new QuestionInfo("1000th", new AnswerInfo[]{
                                    new AnswerInfo("Hundredth"),
                                    new AnswerInfo("One hundredth"),
                                    new AnswerInfo("Thousandth"),
                                    new AnswerInfo("One thousandth", true)}),
                            new QuestionInfo("The 44th President of the United States (Barack Obama)", new AnswerInfo[]{
                                    new AnswerInfo("The four four President of the United States"),
                                    new AnswerInfo("The forty fourth President of the United States", true),
                                    new AnswerInfo("The forty four President of the United States"),
                                    new AnswerInfo("The forty forth President of the United States")}),
                            new QuestionInfo("The 16th President of the United States (Abraham Lincoln)", new AnswerInfo[]{
                                    new AnswerInfo("The sixteen President of the United States"),
                                    new AnswerInfo("The one sixth President of the United States"),
                                    new AnswerInfo("The sixteenth President of the United States", true),
                                    new AnswerInfo("The sixtieth President of the United States")}),
                            new QuestionInfo("The 50th State of the United States (Hawaii)", new AnswerInfo[]{
                                    new AnswerInfo("The fifty state of the United States"),
                                    new AnswerInfo("The five oh state of the United States"),
                                    new AnswerInfo("The fifth state of the United States"),
                                    new AnswerInfo("The fiftieth state of the United States", true)}),
                            new QuestionInfo("21st birthday", new AnswerInfo[]{
                                    new AnswerInfo("Two one birthday"),
                                    new AnswerInfo("Twenty one birthday"),
                                    new AnswerInfo("Twenty first birthday", true),
                                    new AnswerInfo("Twenty oncest birthday")}),
                            new QuestionInfo("25th anniversary", new AnswerInfo[]{
                                    new AnswerInfo("Twenty fifth anniversary", true),
                                    new AnswerInfo("Two fifth anniversary"),
                                    new AnswerInfo("Two five anniversary"),
                                    new AnswerInfo("Twenty five anniversary")}),
                            new QuestionInfo("The 86th Academy Awards", new AnswerInfo[]{
                                    new AnswerInfo("The eight six Academy Awards"),
                                    new AnswerInfo("The eighty sixth Academy Awards", true),
                                    new AnswerInfo("The eight sixth Academy Awards"),
                                    new AnswerInfo("They eight sixty Academy Awards")}),
                            new QuestionInfo("1st place", new AnswerInfo[]{
                                    new AnswerInfo("Oncest place"),
                                    new AnswerInfo("First place", true),
                                    new AnswerInfo("One place"),
                                    new AnswerInfo("The first place")}),
                            new QuestionInfo("2nd prize", new AnswerInfo[]{
                                    new AnswerInfo("Two prize"),
                                    new AnswerInfo("Two prizes"),
                                    new AnswerInfo("Second prize", true),
                                    new AnswerInfo("The second prize")})
                    }),

                    /*  Category 9. */

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("8%", new AnswerInfo[]{
                                    new AnswerInfo("Eight percent", true),
                                    new AnswerInfo("Eight percentage"),
                                    new AnswerInfo("Eight"),
                                    new AnswerInfo("One eighth")}),
                            new QuestionInfo("2%", new AnswerInfo[]{
                                    new AnswerInfo("Two"),
                                    new AnswerInfo("Half"),
                                    new AnswerInfo("Two percent", true),
                                    new AnswerInfo("Two percentage")}),
                            new QuestionInfo("9.5%", new AnswerInfo[]{
                                    new AnswerInfo("Nine point five percent", true),
                                    new AnswerInfo("Nine dot five percent"),
                                    new AnswerInfo("Nine full stop percent"),
                                    new AnswerInfo("Nine and a half percent")}),
                            new QuestionInfo("6.75%", new AnswerInfo[]{
                                    new AnswerInfo("Six seven five percent"),
                                    new AnswerInfo("Six point seven five percent", true),
                                    new AnswerInfo("Six point seventy five percent"),
                                    new AnswerInfo("Six point seventy five percentage")}),
                            new QuestionInfo("7.25%", new AnswerInfo[]{
                                    new AnswerInfo("Seven point two five"),
                                    new AnswerInfo("Seven point two five percent", true),
                                    new AnswerInfo("Seven point two five percentage"),
                                    new AnswerInfo("Seven two five percent")}),
                            new QuestionInfo("6.3%", new AnswerInfo[]{
                                    new AnswerInfo("Six point three"),
                                    new AnswerInfo("Six point three percentage"),
                                    new AnswerInfo("Six point three percent", true),
                                    new AnswerInfo("Sixty three percent")}),
                            new QuestionInfo("3.15%", new AnswerInfo[]{
                                    new AnswerInfo("Three dot one five percent"),
                                    new AnswerInfo("Three full stop one five percent"),
                                    new AnswerInfo("Three point one five percent", true),
                                    new AnswerInfo("Three one five percent")}),
                            new QuestionInfo("4.55%", new AnswerInfo[]{
                                    new AnswerInfo("Four point fifty five percent"),
                                    new AnswerInfo("Four point five five percent", true),
                                    new AnswerInfo("Four dot five five percent"),
                                    new AnswerInfo("Four dot five five percentage")}),
                            new QuestionInfo("100%", new AnswerInfo[]{
                                    new AnswerInfo("One hundred"),
                                    new AnswerInfo("One zero zero percent"),
                                    new AnswerInfo("One hundred percent", true),
                                    new AnswerInfo("One hundred percentage")}),
                            new QuestionInfo("50%", new AnswerInfo[]{
                                    new AnswerInfo("Fifty percent", true),
                                    new AnswerInfo("Five zero percent"),
                                    new AnswerInfo("Five oh perent"),
                                    new AnswerInfo("Fifty percentage")}),
                            new QuestionInfo("66.67%", new AnswerInfo[]{
                                    new AnswerInfo("Six six point six seven percent"),
                                    new AnswerInfo("Sixty six point sixty seven percent"),
                                    new AnswerInfo("Sixty six point six seven percent", true),
                                    new AnswerInfo("Six six point sixty seven percent")}),
                            new QuestionInfo("4.5 p.c", new AnswerInfo[]{
                                    new AnswerInfo("Four point five p c"),
                                    new AnswerInfo("Four point five percent", true),
                                    new AnswerInfo("Four and a half percent"),
                                    new AnswerInfo("Four five percent")}),
                            new QuestionInfo("8.5 p.c.", new AnswerInfo[]{
                                    new AnswerInfo("Eight point five p c"),
                                    new AnswerInfo("Eight point five percent", true),
                                    new AnswerInfo("Eight and a half percent"),
                                    new AnswerInfo("Eighty five percent")}),
                            new QuestionInfo("8½%", new AnswerInfo[]{
                                    new AnswerInfo("Eight and a half p c"),
                                    new AnswerInfo("Eight point five percent"),
                                    new AnswerInfo("Eight and a half percent", true),
                                    new AnswerInfo("Eighty half percent")}),
                            new QuestionInfo("2¾%", new AnswerInfo[]{
                                    new AnswerInfo("Two and three quarter percent", true),
                                    new AnswerInfo("Two three quarter percent"),
                                    new AnswerInfo("Two three four percent"),
                                    new AnswerInfo("Two and three quarter percentage")}),
                            new QuestionInfo("3⅓%",  new AnswerInfo[]{
                                    new AnswerInfo("Three one third percent"),
                                    new AnswerInfo("Three third percent"),
                                    new AnswerInfo("Three and a third percent", true),
                                    new AnswerInfo("Three one three percent")}),
                            new QuestionInfo("3.5% p.a.", new AnswerInfo[]{
                                    new AnswerInfo("Three and a half percent p a"),
                                    new AnswerInfo("Three half percent per annum"),
                                    new AnswerInfo("Three point five percent per annum", true),
                                    new AnswerInfo("Three dot five percent per annum")}),
                            new QuestionInfo("15% off", new AnswerInfo[] {
                                    new AnswerInfo("One five percent off"),
                                    new AnswerInfo("One five percentage off"),
                                    new AnswerInfo("Fifteen percentage off"),
                                    new AnswerInfo("Fifteen percent off", true)}),
                            new QuestionInfo("50% off", new AnswerInfo[] {
                                    new AnswerInfo("Five zero percent off"),
                                    new AnswerInfo("Five zero percentage off"),
                                    new AnswerInfo("Fifty percent off", true),
                                    new AnswerInfo("Fifty percentage off")}),
                            new QuestionInfo("97% fat free", new AnswerInfo[] {
                                    new AnswerInfo("Nine seven percentage fat free"),
                                    new AnswerInfo("Ninety seven percentage fat free"),
                                    new AnswerInfo("Ninety seven percent fat free", true),
                                    new AnswerInfo("Nine seven percent fat free")})

                    }),

                    /*  Category 10. */

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("2²", new AnswerInfo[] {
                                    new AnswerInfo("Two two"),
                                    new AnswerInfo("Two squared", true),
                                    new AnswerInfo("Two boxed"),
                                    new AnswerInfo("Two cubed"),
                                    new AnswerInfo("Two to the power of two", true)}),
                            new QuestionInfo("2³", new AnswerInfo[] {
                                    new AnswerInfo("Two three"),
                                    new AnswerInfo("Twenty three"),
                                    new AnswerInfo("Two squared"),
                                    new AnswerInfo("Two cubed", true),
                                    new AnswerInfo("Two to the power of three", true)}),
                            new QuestionInfo("2⁴", new AnswerInfo[] {
                                    new AnswerInfo("Two to the power of four", true),
                                    new AnswerInfo("Two foured"),
                                    new AnswerInfo("Two boxed"),
                                    new AnswerInfo("Two cubed")}),
                            new QuestionInfo("2⁵", new AnswerInfo[] {
                                    new AnswerInfo("Two five"),
                                    new AnswerInfo("Two fived"),
                                    new AnswerInfo("Two to the power of five", true),
                                    new AnswerInfo("Two times five")}),
                            new QuestionInfo("2⁶", new AnswerInfo[] {
                                    new AnswerInfo("Two to the power of six", true),
                                    new AnswerInfo("Two multiplied by six"),
                                    new AnswerInfo("Two to the square of six"),
                                    new AnswerInfo("Two six")}),
                            new QuestionInfo("3²", new AnswerInfo[] {
                                    new AnswerInfo("Three two"),
                                    new AnswerInfo("Three squared", true),
                                    new AnswerInfo("Three boxed"),
                                    new AnswerInfo("Three cubed"),
                                    new AnswerInfo("Three to the power of two", true)}),
                            new QuestionInfo("3³", new AnswerInfo[] {
                                    new AnswerInfo("Three three"),
                                    new AnswerInfo("Thirty three"),
                                    new AnswerInfo("Three squared"),
                                    new AnswerInfo("Three cubed", true),
                                    new AnswerInfo("Three to the power of three", true)}),
                            new QuestionInfo("3⁴", new AnswerInfo[] {
                                    new AnswerInfo("Three four"),
                                    new AnswerInfo("Three foured"),
                                    new AnswerInfo("Three to the power of four", true),
                                    new AnswerInfo("Three cubed")}),
                            new QuestionInfo("3⁵", new AnswerInfo[] {
                                    new AnswerInfo("Three to the power of five", true),
                                    new AnswerInfo("Three times five"),
                                    new AnswerInfo("Three five"),
                                    new AnswerInfo("Three fived")}),
                            new QuestionInfo("3⁶", new AnswerInfo[] {
                                    new AnswerInfo("Three six"),
                                    new AnswerInfo("Three times six"),
                                    new AnswerInfo("Three to the power of six", true),
                                    new AnswerInfo("Three to the square of six")}),
                            new QuestionInfo("4²", new AnswerInfo[] {
                                    new AnswerInfo("Four squared", true),
                                    new AnswerInfo("Four two"),
                                    new AnswerInfo("Four twoed"),
                                    new AnswerInfo("Four to the power of two", true),
                                    new AnswerInfo("Four boxed")}),
                            new QuestionInfo("4³", new AnswerInfo[] {
                                    new AnswerInfo("Four three"),
                                    new AnswerInfo("Four four four"),
                                    new AnswerInfo("Four squared"),
                                    new AnswerInfo("Four cubed", true),
                                    new AnswerInfo("Four boxed"),
                                    new AnswerInfo("Four to the power of three", true)}),
                            new QuestionInfo("4⁴", new AnswerInfo[] {
                                    new AnswerInfo("Four four four four"),
                                    new AnswerInfo("Four to the power of four", true),
                                    new AnswerInfo("Four times four"),
                                    new AnswerInfo("Four foured")}),
                            new QuestionInfo("4⁵", new AnswerInfo[] {
                                    new AnswerInfo("Four fived"),
                                    new AnswerInfo("Four times five"),
                                    new AnswerInfo("Four to the power of five", true),
                                    new AnswerInfo("Four four four four four")}),
                            new QuestionInfo("5²", new AnswerInfo[] {
                                    new AnswerInfo("Five twoed"),
                                    new AnswerInfo("Five squared", true),
                                    new AnswerInfo("Five boxed"),
                                    new AnswerInfo("Five to the power of two", true),
                                    new AnswerInfo("Five two"),
                                    new AnswerInfo("Five five")}),
                            new QuestionInfo("5³", new AnswerInfo[] {
                                    new AnswerInfo("Five squared"),
                                    new AnswerInfo("Five cubed", true),
                                    new AnswerInfo("Five boxed"),
                                    new AnswerInfo("Five to the power of three", true),
                                    new AnswerInfo("Five times three"),
                                    new AnswerInfo("Five five five")}),
                            new QuestionInfo("5⁴", new AnswerInfo[] {
                                    new AnswerInfo("Five times four"),
                                    new AnswerInfo("Five to the power of four", true),
                                    new AnswerInfo("Five multiplied by four"),
                                    new AnswerInfo("Five four")}),
                            new QuestionInfo("5⁵", new AnswerInfo[] {
                                    new AnswerInfo("Five fived"),
                                    new AnswerInfo("Five times five"),
                                    new AnswerInfo("Five to the power of five", true),
                                    new AnswerInfo("Five five five five five")}),
                            new QuestionInfo("6²", new AnswerInfo[] {
                                    new AnswerInfo("Six squared", true),
                                    new AnswerInfo("Six cubed"),
                                    new AnswerInfo("Six boxed"),
                                    new AnswerInfo("Six times two"),
                                    new AnswerInfo("Six to the power of two", true),
                                    new AnswerInfo("Six two")}),
                            new QuestionInfo("6³", new AnswerInfo[] {
                                    new AnswerInfo("Six cubed", true),
                                    new AnswerInfo("Six to the power of three", true),
                                    new AnswerInfo("Six three"),
                                    new AnswerInfo("Sixty three"),
                                    new AnswerInfo("Six little three"),
                                    new AnswerInfo("Six squared")}),
                            new QuestionInfo("6⁴", new AnswerInfo[] {
                                    new AnswerInfo("Six four"),
                                    new AnswerInfo("Six foured"),
                                    new AnswerInfo("Six squared squared"),
                                    new AnswerInfo("Six to the power of four", true)}),
                            new QuestionInfo("6⁵", new AnswerInfo[] {
                                    new AnswerInfo("Six five"),
                                    new AnswerInfo("Six to the power of five", true),
                                    new AnswerInfo("Six multiplied by five"),
                                    new AnswerInfo("Six times five")}),
                            new QuestionInfo("7²", new AnswerInfo[] {
                                    new AnswerInfo("Seven seven"),
                                    new AnswerInfo("Seven squared", true),
                                    new AnswerInfo("Seven boxed"),
                                    new AnswerInfo("Seven cubed"),
                                    new AnswerInfo("Seven little two"),
                                    new AnswerInfo("Seven to the power of two", true)}),
                            new QuestionInfo("7³", new AnswerInfo[] {
                                    new AnswerInfo("Seven times three"),
                                    new AnswerInfo("Seven multiplied by three"),
                                    new AnswerInfo("Seven little three"),
                                    new AnswerInfo("Seven squared"),
                                    new AnswerInfo("Seven cubed", true),
                                    new AnswerInfo("Seven boxed"),
                                    new AnswerInfo("Seven to the power of three", true)}),
                            new QuestionInfo("7⁴", new AnswerInfo[] {
                                    new AnswerInfo("Seventy four"),
                                    new AnswerInfo("Seven four"),
                                    new AnswerInfo("Seven to the power of four", true),
                                    new AnswerInfo("Seven seven seven seven")}),
                            new QuestionInfo("7⁸", new AnswerInfo[] {
                                    new AnswerInfo("Seven to the power of eight", true),
                                    new AnswerInfo("Seven to the power of eighty"),
                                    new AnswerInfo("Seven eighths"),
                                    new AnswerInfo("Seven eight")}),
                            new QuestionInfo("8²", new AnswerInfo[] {
                                    new AnswerInfo("Eighty two"),
                                    new AnswerInfo("Eight two"),
                                    new AnswerInfo("Eight squared", true),
                                    new AnswerInfo("Eight to the power of two", true),
                                    new AnswerInfo("Eight boxed"),
                                    new AnswerInfo("Eight cubed"),
                                    new AnswerInfo("Eight little two")}),
                            new QuestionInfo("8³", new AnswerInfo[] {
                                    new AnswerInfo("Eight three"),
                                    new AnswerInfo("Eight threed"),
                                    new AnswerInfo("Eight squared"),
                                    new AnswerInfo("Eight cubed", true),
                                    new AnswerInfo("Eight times three"),
                                    new AnswerInfo("Eight little thrtee"),
                                    new AnswerInfo("Eight to the power of three", true)}),
                            new QuestionInfo("8⁴", new AnswerInfo[] {
                                    new AnswerInfo("Eight four"),
                                    new AnswerInfo("Eighty four"),
                                    new AnswerInfo("Eight eight eight eight"),
                                    new AnswerInfo("Eight to the power of four", true)}),
                            new QuestionInfo("8⁸", new AnswerInfo[] {
                                    new AnswerInfo("Eighty eight"),
                                    new AnswerInfo("Eight eight"),
                                    new AnswerInfo("Eight to the power of eight", true),
                                    new AnswerInfo("Eight eighted")}),
                            new QuestionInfo("9²", new AnswerInfo[] {
                                    new AnswerInfo("Nine squared", true),
                                    new AnswerInfo("Nine twoed"),
                                    new AnswerInfo("Nine nine"),
                                    new AnswerInfo("Nine two"),
                                    new AnswerInfo("Nine to the power of two", true),
                                    new AnswerInfo("Nine multiplied by two")}),
                            new QuestionInfo("9³", new AnswerInfo[] {
                                    new AnswerInfo("Nine three"),
                                    new AnswerInfo("Nine squared"),
                                    new AnswerInfo("Nine cubed", true),
                                    new AnswerInfo("Ninety three"),
                                    new AnswerInfo("Nine little three"),
                                    new AnswerInfo("Nine to the power of three", true)}),
                            new QuestionInfo("9⁴", new AnswerInfo[] {
                                    new AnswerInfo("Ninety four"),
                                    new AnswerInfo("Nine to the power of four", true),
                                    new AnswerInfo("Nine to the square of four"),
                                    new AnswerInfo("Nine little four")}),
                            new QuestionInfo("9⁶", new AnswerInfo[] {
                                    new AnswerInfo("Nine six"),
                                    new AnswerInfo("Nine sixed"),
                                    new AnswerInfo("Nine to the power of six", true),
                                    new AnswerInfo("Ninety six")}),
                            new QuestionInfo("9¹⁰", new AnswerInfo[] {
                                    new AnswerInfo("Nine to the power of ten", true),
                                    new AnswerInfo("Nine ten"),
                                    new AnswerInfo("Nine multiplied by ten"),
                                    new AnswerInfo("Nine squared")}),
                            new QuestionInfo("10²", new AnswerInfo[] {
                                    new AnswerInfo("Ten two"),
                                    new AnswerInfo("Ten little two"),
                                    new AnswerInfo("Ten ten"),
                                    new AnswerInfo("Ten to the power of two", true),
                                    new AnswerInfo("Ten squared", true),
                                    new AnswerInfo("Ten to the square of two"),
                                    new AnswerInfo("Ten boxed")}),
                            new QuestionInfo("10³", new AnswerInfo[] {
                                    new AnswerInfo("Ten to the power of three", true),
                                    new AnswerInfo("Ten to the cube of three"),
                                    new AnswerInfo("Ten cubed", true),
                                    new AnswerInfo("Ten three"),
                                    new AnswerInfo("Ten little three"),
                                    new AnswerInfo("Ten ten ten")}),
                            new QuestionInfo("10⁶", new AnswerInfo[] {
                                    new AnswerInfo("Ten to the power of six", true),
                                    new AnswerInfo("Ten six"),
                                    new AnswerInfo("Ten times six"),
                                    new AnswerInfo("Ten sixed")}),
                            new QuestionInfo("10⁸", new AnswerInfo[] {
                                    new AnswerInfo("Ten eight"),
                                    new AnswerInfo("Ten times eight"),
                                    new AnswerInfo("Ten to the power of eight", true),
                                    new AnswerInfo("Ten ten ten ten ten ten ten ten")}),
                            new QuestionInfo("10¹⁰", new AnswerInfo[] {
                                    new AnswerInfo("Ten to the power of ten", true),
                                    new AnswerInfo("Ten times ten"),
                                    new AnswerInfo("Ten little ten"),
                                    new AnswerInfo("Ten multiplied by ten")}),
                            new QuestionInfo("2 cm²", new AnswerInfo[] {
                                    new AnswerInfo("Two centimetres to the power of two"),
                                    new AnswerInfo("Two centimetres squared"),
                                    new AnswerInfo("Two square centimetres", true),
                                    new AnswerInfo("Two squared centimetres")}),
                            new QuestionInfo("5 m²", new AnswerInfo[] {
                                    new AnswerInfo("Five metres squared"),
                                    new AnswerInfo("Five metres to the power of two"),
                                    new AnswerInfo("Five square metres", true),
                                    new AnswerInfo("Five squared metres")}),
                            new QuestionInfo("15 km²", new AnswerInfo[] {
                                    new AnswerInfo("Fifteen square kilometres", true),
                                    new AnswerInfo("Fifteen squared kilometres"),
                                    new AnswerInfo("Fifteen kilometres square"),
                                    new AnswerInfo("Fifteen kilometres squared")}),
                            new QuestionInfo("12 in²", new AnswerInfo[] {
                                    new AnswerInfo("Twelve inches square"),
                                    new AnswerInfo("Twelve inches squared"),
                                    new AnswerInfo("Twelve squared inches"),
                                    new AnswerInfo("Twelve square inches", true)}),
                            new QuestionInfo("900 ft²", new AnswerInfo[] {
                                    new AnswerInfo("Nine hundred square feet", true),
                                    new AnswerInfo("Nine hundred squared feet"),
                                    new AnswerInfo("Nine hundred feet square"),
                                    new AnswerInfo("Nine hundred feet squared")}),
                            new QuestionInfo("30 cm³", new AnswerInfo[] {
                                    new AnswerInfo("Thirty square centimetres"),
                                    new AnswerInfo("Thirty cube centimetres"),
                                    new AnswerInfo("Thirty cubic centimetres", true),
                                    new AnswerInfo("Thirty centimetres to the power of three")}),
                            new QuestionInfo("15 m³", new AnswerInfo[] {
                                    new AnswerInfo("Fifteen metres to the power of three"),
                                    new AnswerInfo("Fifteen cubic metres", true),
                                    new AnswerInfo("Fifteen cube metres"),
                                    new AnswerInfo("Fifteen box metres")}),
                            new QuestionInfo("30 ft³", new AnswerInfo[] {
                                    new AnswerInfo("Thirty square feet"),
                                    new AnswerInfo("Thirty feet to the power of three"),
                                    new AnswerInfo("Thirty cube feet"),
                                    new AnswerInfo("Thirty cubic feet", true)}),
                            new QuestionInfo("50 in³", new AnswerInfo[] {
                                    new AnswerInfo("Fifty inches to the power of three"),
                                    new AnswerInfo("Fifty cubic inches", true),
                                    new AnswerInfo("Fifty cube inches"),
                                    new AnswerInfo("Fifty box inches")}),
                            new QuestionInfo("12 cm³", new AnswerInfo[] {
                                    new AnswerInfo("Twelve square centimetres"),
                                    new AnswerInfo("Twelve cube centimetres"),
                                    new AnswerInfo("Twelve cubic centimetres", true),
                                    new AnswerInfo("Twelve centimetres to the power of three")})
                    }),

                    new CategoryInfo(new QuestionInfo[]{
                            new QuestionInfo("4:3", new AnswerInfo[]{
                                    new AnswerInfo("Four colon three"),
                                    new AnswerInfo("Four to three", true),
                                    new AnswerInfo("Four thirds"),
                                    new AnswerInfo("Four over three")}),
                            new QuestionInfo("2:3", new AnswerInfo[]{
                                    new AnswerInfo("Two to three", true),
                                    new AnswerInfo("Two times three"),
                                    new AnswerInfo("Two over three"),
                                    new AnswerInfo("Two thirds")}),
                            new QuestionInfo("20/20 Vision", new AnswerInfo[] {
                                    new AnswerInfo("Twenty to twenty vision"),
                                    new AnswerInfo("Twenty twenty vision", true),
                                    new AnswerInfo("Twenty over twenty vision"),
                                    new AnswerInfo("Twenty times twenty vision")}),
                            new QuestionInfo("The ratio of boys to girls is 2:3", new AnswerInfo[] {
                                    new AnswerInfo("The ratio of boys to girls is twenty three"),
                                    new AnswerInfo("The ratio of boys to girls is two over three"),
                                    new AnswerInfo("The ratio of boys to girls is two to three", true),
                                    new AnswerInfo("The ratio of boys to girls is three to two")}),
                            new QuestionInfo("The ratio of dogs to cats is 3:4", new AnswerInfo[] {
                                    new AnswerInfo("The ratio of dogs to cats is three quarters"),
                                    new AnswerInfo("The ratio of dogs to cats is three over four"),
                                    new AnswerInfo("The ratio of dogs to cats is three four"),
                                    new AnswerInfo("The ratio of dogs to cats is three to four", true)}),
                            new QuestionInfo("The height to width ratio of the Indian Flag is 2:3", new AnswerInfo[] {
                                    new AnswerInfo("The height to width ratio of the Indian Flag is two three"),
                                    new AnswerInfo("The height to width ratio of the Indian Flag is twenty three"),
                                    new AnswerInfo("The height to width ratio of the Indian Flag is two to three", true),
                                    new AnswerInfo("The height to width ratio of the Indian Flag is two colon three")}),
                            new QuestionInfo("The scale of the map is 1:10,000", new AnswerInfo[] {
                                    new AnswerInfo("The scale of the map is ten thousand"),
                                    new AnswerInfo("The scale of the map is one to ten thousand", true),
                                    new AnswerInfo("The scale of the map is one to one thousand"),
                                    new AnswerInfo("The scale of the map is one to one hundred thousand")}),
                            new QuestionInfo("The scale of the map is 1:100,000", new AnswerInfo[] {
                                    new AnswerInfo("The scale of the map is ten thousand"),
                                    new AnswerInfo("The scale of the map is one to ten thousand"),
                                    new AnswerInfo("The scale of the map is one to one thousand"),
                                    new AnswerInfo("The scale of the map is one to one hundred thousand", true)}),
                            new QuestionInfo("120/80 (blood pressure)", new AnswerInfo[] {
                                    new AnswerInfo("One twenty over eighty", true),
                                    new AnswerInfo("One hundred and twenty divided by eighty"),
                                    new AnswerInfo("One twenty to eighty"),
                                    new AnswerInfo("One hundred and twenty to eighty")}),
                            new QuestionInfo("140/90 (blood pressure)", new AnswerInfo[]{
                                    new AnswerInfo("One forty divided by ninety"),
                                    new AnswerInfo("One forty over ninety", true),
                                    new AnswerInfo("One hundred and forty divided by ninety"),
                                    new AnswerInfo("One forty to ninety")})
                    }),

            new CategoryInfo(new QuestionInfo[] {
                    //Numbered people
                    new QuestionInfo("Queen Elizabeth II", new AnswerInfo[] {
                            new AnswerInfo("Queen Elizabeth aye aye"),
                            new AnswerInfo("Queen Elizabeth Second"),
                            new AnswerInfo("Queen Elizabeth the Second", true),
                            new AnswerInfo("Queen Elizabeth Two")}),

                    new QuestionInfo("King Henry VIII", new AnswerInfo[] {
                            new AnswerInfo("King Henry vee aye aye aye"),
                            new AnswerInfo("King Henry the Eighth", true),
                            new AnswerInfo("King Henry Eight"),
                            new AnswerInfo("King Henry the Eight")}),

                    new QuestionInfo("King Richard III", new AnswerInfo[] {
                            new AnswerInfo("King Richard the Third", true),
                            new AnswerInfo("King Richard the Three"),
                            new AnswerInfo("King Richard aye aye aye"),
                            new AnswerInfo("King Richard Three")}),

                    new QuestionInfo("King Louis XIV", new AnswerInfo[] {
                            new AnswerInfo("King Louis the Fourteenth", true),
                            new AnswerInfo("King Louis the Fourteen"),
                            new AnswerInfo("King Louis the Sixteenth"),
                            new AnswerInfo("King Louis the Sixteen")}),

                    new QuestionInfo("King Louis XVI", new AnswerInfo[] {
                            new AnswerInfo("King Louis the Fourteenth"),
                            new AnswerInfo("King Louis the Fourteen"),
                            new AnswerInfo("King Louis the Sixteenth", true),
                            new AnswerInfo("King Louis the Sixteen")}),

                    new QuestionInfo("Pope Benedict XVI", new AnswerInfo[] {
                            new AnswerInfo("Pope Benedict ex vee aye"),
                            new AnswerInfo("Pope Benedict Sixteen"),
                            new AnswerInfo("Pope Benedict the Sixteenth", true),
                            new AnswerInfo("Pope Benedict One Six")}),

                    new QuestionInfo("Pope John Paul II", new AnswerInfo[] {
                            new AnswerInfo("Pope John Paul the Second", true),
                            new AnswerInfo("Pope John Paul Second"),
                            new AnswerInfo("Pope John Paul Two"),
                            new AnswerInfo("Pope John Paul aye aye")}),

                    new QuestionInfo("Pope John XXIII", new AnswerInfo[] {
                            new AnswerInfo("Pope John ex ex aye aye aye"),
                            new AnswerInfo("Pope John the twenty three"),
                            new AnswerInfo("Pope John the twenty third", true),
                            new AnswerInfo("Pope John twenty three")}),

                    //Numbered events
                    new QuestionInfo("Word War I", new AnswerInfo[] {
                            new AnswerInfo("World War One", true),
                            new AnswerInfo("World War aye"),
                            new AnswerInfo("World War the First"),
                            new AnswerInfo("World War First")}),

                    new QuestionInfo("World War II", new AnswerInfo[] {
                            new AnswerInfo("World War Second"),
                            new AnswerInfo("World War the Second"),
                            new AnswerInfo("World War Two", true),
                            new AnswerInfo("World War aye aye")}),

                    //Numbered music
                    new QuestionInfo("Led Zeppelin III", new AnswerInfo[] {
                            new AnswerInfo("Led Zeppelin the Third"),
                            new AnswerInfo("Led Zeppelin the Three"),
                            new AnswerInfo("Led Zeppelin Third"),
                            new AnswerInfo("Led Zeppelin Three", true)}),

                    //Numbered events
                    new QuestionInfo("Beijing 2008 -The Games of the XXIX Olympiad", new AnswerInfo[] {
                            new AnswerInfo("Beijing two thousand and eight - the Games of the ex ex aye ex Olympiad"),
                            new AnswerInfo("Beijing two thousand and eight - the Games of the twenty nine Olympiad"),
                            new AnswerInfo("Beijing two thousand and eight - the Games of twenty nine Olympiad"),
                            new AnswerInfo("Beijing two thousand and eight - the Games of the twenty ninth Olympiad", true)}),

                    new QuestionInfo("London 2012 - The Games of the XXX Olympiad", new AnswerInfo[] {
                            new AnswerInfo("London two thousand and twelve - the Games of the ex ex ex Olympiad"),
                            new AnswerInfo("London two thousand and twelve - the Games of the thirty Olympiad"),
                            new AnswerInfo("London two thousand and twelve - the Games of the thirtieth Olympiad", true),
                            new AnswerInfo("London two thousand and twelve - the Games of thirtieth Olympiad")}),

                    new QuestionInfo("Rio De Janeiro 2016 - The Games of the XXXI Olympiad", new AnswerInfo[] {
                            new AnswerInfo("Rio De Janeiro two thousand and sixteen- the Games of the ex ex ex aye Olympiad"),
                            new AnswerInfo("Rio De Janeiro two thousand and sixteen- the Games of the thirty one Olympiad"),
                            new AnswerInfo("Rio De Janeiro two thousand and sixteen- the Games of thirty first Olympiad"),
                            new AnswerInfo("Rio De Janeiro two thousand and sixteen- the Games of the thirty first Olympiad", true)}),

                    //Numbered things
                    new QuestionInfo("The Saturn V Rocket", new AnswerInfo[] {
                            new AnswerInfo("The Saturn vee rocket"),
                            new AnswerInfo("The Saturn five rocket", true),
                            new AnswerInfo("The Saturn fifth rocket"),
                            new AnswerInfo("The fifth Saturn rocket")}),

                    new QuestionInfo("Mark II", new AnswerInfo[] {
                            new AnswerInfo("Mark aye aye"),
                            new AnswerInfo("Mark the second"),
                            new AnswerInfo("Mark second"),
                            new AnswerInfo("Mark two", true)}),

                    //Numbered films
                    new QuestionInfo("Star Trek IV: The Voyage Home", new AnswerInfo[] {
                            new AnswerInfo("Star Trek four: The Voyage Home", true),
                            new AnswerInfo("Star Trek aye vee: The Voyage Home"),
                            new AnswerInfo("Star Trek fourth: The Voyage Home"),
                            new AnswerInfo("Star Trek the fourth: The Voyage Home")}),

                    //Chapters / Verses
                    new QuestionInfo("Chapter IV", new AnswerInfo[] {
                            new AnswerInfo("Chapter aye vee"),
                            new AnswerInfo("Chapter four", true),
                            new AnswerInfo("Chapter five"),
                            new AnswerInfo("Chapter six")}),

                    new QuestionInfo("Chapter V", new AnswerInfo[] {
                            new AnswerInfo("Chapter vee"),
                            new AnswerInfo("Chapter four"),
                            new AnswerInfo("Chapter five", true),
                            new AnswerInfo("Chapter six")}),

                    new QuestionInfo("Chapter VI", new AnswerInfo[] {
                            new AnswerInfo("Chapter vee aye"),
                            new AnswerInfo("Chapter four"),
                            new AnswerInfo("Chapter five"),
                            new AnswerInfo("Chapter six", true)}),

                    new QuestionInfo("Chapter IX", new AnswerInfo[] {
                            new AnswerInfo("Chapter aye ex"),
                            new AnswerInfo("Chapter nine", true),
                            new AnswerInfo("Chapter ten"),
                            new AnswerInfo("Chapter eleven")}),

                    new QuestionInfo("Chapter X", new AnswerInfo[] {
                            new AnswerInfo("Chapter ex"),
                            new AnswerInfo("Chapter nine"),
                            new AnswerInfo("Chapter ten", true),
                            new AnswerInfo("Chapter eleven")}),

                    new QuestionInfo("Chapter XI", new AnswerInfo[] {
                            new AnswerInfo("Chapter ex aye"),
                            new AnswerInfo("Chapter nine"),
                            new AnswerInfo("Chapter ten"),
                            new AnswerInfo("Chapter eleven", true)}),

                    new QuestionInfo("Chapter XIV", new AnswerInfo[] {
                            new AnswerInfo("Chapter ex aye vee"),
                            new AnswerInfo("Chapter fourteen", true),
                            new AnswerInfo("Chapter fifteen"),
                            new AnswerInfo("Chapter sixteen")}),

                    new QuestionInfo("Chapter XV", new AnswerInfo[] {
                            new AnswerInfo("Chapter ex vee"),
                            new AnswerInfo("Chapter fourteen"),
                            new AnswerInfo("Chapter fifteen", true),
                            new AnswerInfo("Chapter sixteen")}),

                    new QuestionInfo("Chapter XVI", new AnswerInfo[] {
                            new AnswerInfo("Chapter ex vee aye"),
                            new AnswerInfo("Chapter fourteen"),
                            new AnswerInfo("Chapter fifteen"),
                            new AnswerInfo("Chapter sixteen", true)}),

                    new QuestionInfo("Chapter XIX", new AnswerInfo[] {
                            new AnswerInfo("Chapter ex aye ex"),
                            new AnswerInfo("Chapter nineteen", true),
                            new AnswerInfo("Chapter twenty"),
                            new AnswerInfo("Chapter twenty one")}),

                    new QuestionInfo("Chapter XX", new AnswerInfo[] {
                            new AnswerInfo("Chapter ex ex"),
                            new AnswerInfo("Chapter nineteen"),
                            new AnswerInfo("Chapter twenty", true),
                            new AnswerInfo("Chapter twenty one")}),

                    new QuestionInfo("Chapter XXI", new AnswerInfo[] {
                            new AnswerInfo("Chapter ex ex aye"),
                            new AnswerInfo("Chapter nineteen"),
                            new AnswerInfo("Chapter twenty"),
                            new AnswerInfo("Chapter twenty one", true)}),

                    new QuestionInfo("Chapter XXV", new AnswerInfo[] {
                            new AnswerInfo("Chapter ex ex vee"),
                            new AnswerInfo("Chapter twenty"),
                            new AnswerInfo("Chapter twenty five", true),
                            new AnswerInfo("Chapter thirty")}),

                    //Numbered events
                    new QuestionInfo("The Seattle Seahawks won Super Bowl XLVIII", new AnswerInfo[] {
                            new AnswerInfo("The Seattle Seahawks won Super Bowl ex el vee aye aye aye"),
                            new AnswerInfo("The Seattle Seahawks won Super Bowl forty eight", true),
                            new AnswerInfo("The Seattle Seahawks won Super Bowl forty eighth"),
                            new AnswerInfo("The Seattle Seahawks won Super Bowl the forty eighth")}),

                    new QuestionInfo("Super Bowl XLIX was held in Phoenix Arizona.", new AnswerInfo[] {
                            new AnswerInfo("Super Bowl ex el aye ex was held in Phoenix Arizona."),
                            new AnswerInfo("Super Bowl forty nine was held in Phoenix Arizona.", true),
                            new AnswerInfo("Super Bowl forty ninth was held in Phoenix Arizona."),
                            new AnswerInfo("Super Bowl the forty ninth was held in Phoenix Arizona.")}),

                    //Scenes / Acts
                    new QuestionInfo("Scene II, Act IV", new AnswerInfo[] {
                            new AnswerInfo("Scene one, Act six"),
                            new AnswerInfo("Scene two, Act four", true),
                            new AnswerInfo("Scene two, Act six"),
                            new AnswerInfo("Scene three, Act four")}),

                    new QuestionInfo("Scene III, Act II", new AnswerInfo[] {
                            new AnswerInfo("Scene two, Act two"),
                            new AnswerInfo("Scene two, Act three"),
                            new AnswerInfo("Scene three Act two", true),
                            new AnswerInfo("Scene three, Act three")}),

                    new QuestionInfo("Scene V, Act III", new AnswerInfo[] {
                            new AnswerInfo("Scene four, Act three"),
                            new AnswerInfo("Scene five, Act three", true),
                            new AnswerInfo("Scene five, Act two"),
                            new AnswerInfo("Scene six, Act three")}),
            })

    };

    @NonNull
    public static final ImageMatchingImageInfo[] IMAGE_MATCHING_IMAGE_ARRAY =
        new ImageMatchingImageInfo[]{
        };
}
