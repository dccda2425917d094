package unnamed;

/** Colors of the kit's switch, as packed colors: the tracks checked, unchecked and disabled, and the thumb. */
public class SwitchColors {
    public long checkedTrack;
    public long uncheckedTrack;
    public long disabledCheckedTrack;
    public long thumb;

    public SwitchColors(long checkedTrack, long uncheckedTrack, long disabledCheckedTrack, long thumb) {
        this.checkedTrack = checkedTrack;
        this.uncheckedTrack = uncheckedTrack;
        this.disabledCheckedTrack = disabledCheckedTrack;
        this.thumb = thumb;
    }
}
