package unnamed;

/**
 * The outline preset of a ShadowShaderBuilder: a button, a card, or a menu (whose corners need a
 * weight of at least 2 and whose geometry uniforms are the card's).
 */
public enum ContourPreset {
    Button,
    Card,
    Menu
}
