package pedro.dias.europeanroulettestats.fragments;

import pedro.dias.europeanroulettestats.roulette.StatType;

// Maps StatType ordinals to switch case indices.
public final class NumberTypeSwitchMap {
    /**
     * Sized to the StatType constant count; every ordinal except HOT_NUMBERS keeps the default 0.
     */
    public static final int[] STAT_TYPE_CASES = new int[StatType.values().length];

    static {
        STAT_TYPE_CASES[StatType.HOT_NUMBERS.ordinal()] = 1;
    }
}
