package pedro.dias.europeanroulettestats.fragments;

import pedro.dias.europeanroulettestats.roulette.StatType;

// Maps StatType ordinals to switch case indices.
public final class NumberTypeSwitchMap {
    /**
     * Sized to the StatType constant count; every ordinal except HOT_NUMBERS keeps the default 0.
     */
    public static final int[] $SwitchMap$pedro$dias$europeanroulettestats$roulette$StatType = new int[StatType.values().length];

    static {
        $SwitchMap$pedro$dias$europeanroulettestats$roulette$StatType[StatType.HOT_NUMBERS.ordinal()] = 1;
    }
}
