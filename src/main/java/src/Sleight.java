package src;

/**
 * A sleight card that a player can hold
 *
 */
public class Sleight extends Card {

}
