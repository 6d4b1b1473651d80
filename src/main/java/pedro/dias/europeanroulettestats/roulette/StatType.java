/*
 * Lists statistic kinds; HOT_NUMBERS is its only constant.
 */
package pedro.dias.europeanroulettestats.roulette;

public enum StatType {
    HOT_NUMBERS("hotNumbers");

    StatType(String value) {
    }
}
