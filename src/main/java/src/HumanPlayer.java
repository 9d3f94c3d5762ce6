package src;

/**
 * The human seat. Moves come from GameGUI button clicks rather than from computed play.
 */
public class HumanPlayer extends Player {
	
	public HumanPlayer(GameGUI g) {
		super(g);
		
		// Index 0 matches the GUI handlers' check for the human's turn.
		myIndex = 0;
	}
	
	/**
	 * Checks the first sleight slot. If it isn't null, return it and empty the slot. Else, return null.
	 * 
	 * @return Sleight
	 */
	@Override
	public Sleight playSleight() {
		// Only slot 0 is checked. A played sleight is removed so it cannot be played twice.
		int i = 0;
		if(slHand[i] != null) {
			Sleight temp = slHand[i];
			slHand[i] = null;
			return temp;
		}
		return null;
	}
	
	@Override
	public int getMove(Card[] Board, int[] pot, int theDealer, int bigBlind) {
		// Let the human player pick a move, freezing the game until the GUI reports it.
		gui.getMainPanel().showInputLabel();
		gui.setClickable(true);
		System.out.println("I'd like to make a move... freezing game.");
		gui.getGame().freezeGame();
		
		// Read right after freezeGame, so the GUI must set movePlayed and betAmount before it
		// unfreezes.
		int move = gui.getMovePlayed();
		switch(move) {
		// If the player folded
		case -1 :
			fold();
			break;
		// If the player checks [or bets so much that it is equivalent to a call]
		case 0 :
			bet(gui.getBetAmount(), pot);
			gui.setBetAmount(0);
			break;
		// If the player makes a bet
		case 1 :
			bet(gui.getBetAmount(), pot);
			gui.setBetAmount(0);
			gui.resetBetText();
			break;
		}

		// -7 matches no case, so a stale move is never replayed.
		gui.setMovePlayed(-7);
		gui.setClickable(false);
		gui.getMainPanel().hideInputLabel();
		return move;
	}
}
