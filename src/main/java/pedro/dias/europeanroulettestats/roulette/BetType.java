/*
 * Lists the bet categories kept in the general table. Each label is the caseName string that
 * PrefillCallback writes there, so changing a label changes which stored row matches.
 */
package pedro.dias.europeanroulettestats.roulette;

public enum BetType {
    FIRST_12("1st12"),
    SECOND_12("2nd12"),
    THIRD_12("3rd12"),
    FIRST_COLUMN("1stColumn"),
    SECOND_COLUMN("2ndColumn"),
    THIRD_COLUMN("3rdColumn"),
    EVEN("even"),
    ODD("odd"),
    ONETOEIGHTHEEN("1to18"),
    NINETHEENTOTHIRTYSIX("19to36"),
    RED("red"),
    BLACK("black"),
    GAME_NUM("gamenum");

    private final String label;

    BetType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
