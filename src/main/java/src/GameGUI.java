/*
 * Builds the game window: a central Display, a bottom row with a bet-amount field and Bet, Check
 * and Fold buttons, a scrolling read-only console on the right, and the File menu bar. A button
 * click acts only while clickable is true and only when game.getActivePlayer() is 0. An accepted
 * click stores a move code in movePlayed (-1 fold, 0 check or call, 1 bet) and an amount in
 * betAmount, then calls game.unfreezeGame(). HumanPlayer.getMove sets clickable, freezes the game,
 * and once resumed reads movePlayed and betAmount before resetting them, so both values must be
 * set before unfreezing.
 */
package src;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class GameGUI extends JFrame implements ActionListener {

    private static final long serialVersionUID = -5601791951719496687L;
    private Game game;
    private boolean clickable;
    private int movePlayed;
    private int betAmount;

    // This is THE main panel
    private Display mainPanel;
    private JOptionPane optionPane;

    // Bottom components
    private JPanel     bottom;

    // Right components
    private JPanel rightPanel;
    private JButton betButton;
    private JTextField betText;
    private JButton callButton;
    private JButton foldButton;
    private JTextArea textArea;
    
    public GameGUI(Game g) {
        super("Up the Ante");
        clickable = false;
        movePlayed = 0;
        betAmount = 0;

        // Set the size
        setSize(1024, 768);

        setLayout(new BorderLayout());
        setJMenuBar(new GameTopMenu());

        game = g;
        mainPanel = new Display();
        
        bottom = new JPanel();
        bottom.setLayout(new FlowLayout());
        // bottom must exist and have its FlowLayout before createBottom fills it.
        createBottom();
        
        rightPanel = new JPanel();
        createRightPanel();

        add(bottom, BorderLayout.SOUTH);
        add(mainPanel, BorderLayout.CENTER);
        add(rightPanel, BorderLayout.EAST);

        getContentPane();

        setLocation(200, 200);
        setVisible(true);
    }

    private void createRightPanel() {
        // Read-only console on the right side of the window
        textArea = new JTextArea(37, 30);
        // textArea is created on the line above, so this first console message has somewhere to
        // go.
        toMyConsole("Welcome to Up The Ante!");
        textArea.setEditable(false);
        JScrollPane scrollPane = new JScrollPane(textArea,
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        scrollPane.setWheelScrollingEnabled(true);

        GridBagConstraints c = new GridBagConstraints();
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1.0;
        c.weighty = 1.0;
        rightPanel.add(scrollPane, c);
    }

    private void createBottom() {
        // Fill buttons into their panels
        betButton = new JButton("Bet");
        betButton.setToolTipText("Bet the amount within the text box to the left");
        betButton.addActionListener(this);
        
        betText = new JTextField(5);
        
        callButton = new JButton("Check");
        callButton.setToolTipText("Accept the current bet without raising.");
        callButton.addActionListener(this);
        
        foldButton = new JButton("Fold");
        foldButton.setToolTipText("Fold your current hand");
        foldButton.addActionListener(this);
        
        // Fill in the components and center them
        bottom.add(betText);
        bottom.add(betButton);
        bottom.add(callButton);
        bottom.add(foldButton);
    }
    
    public void changeBetButtonText(String text) {
        betButton.setText(text);
    }

    // Calls the proper function when a button is clicked
    public void actionPerformed(ActionEvent e) {
    
        // If the bet button is clicked, and the game is allowing bets, allow the bet.
        if(e.getSource() == betButton) {
            if (isClickable()) {
                HandleBetClick();
            }
        }

        else if(e.getSource() == callButton) {
            if (isClickable()) {
                HandleCallClick();
            }
        }
        
        else if(e.getSource() == foldButton) {
            if (isClickable()) {
            	HandleFoldClick();
            }
        }
    }

    /**
     * Only OK in the dialog records a fold and resumes the game; Cancel or closing the dialog
     * leaves the game frozen, waiting for another click.
     */
    private void HandleFoldClick() {
        if (game.getActivePlayer() == 0) {
            // Create details for the popup title and options.
            optionPane = new JOptionPane();
            String title = "Fold Hand?";
            String msg = "Do you really want to fold your hand?";
            int optionType = JOptionPane.OK_CANCEL_OPTION;
            int n = JOptionPane.showOptionDialog(this, msg, title, optionType, JOptionPane.WARNING_MESSAGE, null, null, null);
            if (n == JOptionPane.OK_OPTION) {
                setMovePlayed(-1);
                game.unfreezeGame();
            }
        }
        else {
            JOptionPane.showMessageDialog(this, "It is not your turn to play");
        }
    }

    private void HandleCallClick() {
        // The amount to call is the largest of the four pot entries minus the active player's
        // entry; with pots {10, 20, 5, 0} and player 0 at 10, that gives 20 - 10 = 10.
        int max = 0;
        for (int i = 0; i < 4; ++i) {
            if (max < game.pot[i]) {
                max = game.pot[i];
            }
        }
        
        int amountToCall = max - game.pot[getGame().activePlayer];
        if (game.getActivePlayer() == 0) {
            // betAmount gets amountToCall whether it is positive or zero, and the move is recorded
            // only while player 0 still has a hand.
            if(amountToCall > 0) {
                if (game.players[0].hasAHand) {
                    betAmount = amountToCall;
                    setMovePlayed(0);
                    game.unfreezeGame();
                }
            }
            else {
                if (game.players[0].hasAHand) {
                    betAmount = amountToCall;
                    setMovePlayed(0);
                    game.unfreezeGame();
                }
            }
        }
        else {
            JOptionPane.showMessageDialog(this, "It is not your turn to play");
        }
    }

    private int HandleBetClick() {
        if (game.getActivePlayer() == 0) {
            // With an empty field an error is shown and nothing is recorded, so the game stays
            // frozen until a valid click.
            if (betText.getText().equals("")) {
                JOptionPane.showMessageDialog(this,
                        "No amount entered", "No amount error",
                        JOptionPane.ERROR_MESSAGE);

                return -1;
            }
            try {
                // Entries below the big blind, including negatives, are raised to it: with a big
                // blind of 20, typing 5 bets 20. Text that isn't an integer, such as "abc" or a
                // number beyond int range, throws NumberFormatException.
                betAmount = Integer.parseInt(betText.getText());
                if(betAmount < game.getBigBlind()) {
                	betAmount = game.getBigBlind();
                }
                setMovePlayed(1);
                game.unfreezeGame();
                return 1;
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(this,
                        "Invalid string entered",
                        "Invalid input error", JOptionPane.ERROR_MESSAGE);
                return -1;
            }
        }

        else {
            JOptionPane.showMessageDialog(this, "It is not your turn to play");
        }

        return -1;
    }

    public Display getMainPanel() {
        return mainPanel;
    }
    
    public void setCheckButtonText(String text) {
    	callButton.setText(text);
    }
    
    /**
     * True only between HumanPlayer.getMove turning it on before freezing the game and turning it
     * off after reading the move.
     */
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public int getMovePlayed() {
        return movePlayed;
    }

    public void setMovePlayed(int movePlayed) {
        this.movePlayed = movePlayed;
    }

    public Game getGame() {
        return game;
    }

    public int getBetAmount() {
        return betAmount;
    }

    public void setBetAmount(int betAmount) {
        this.betAmount = betAmount;
    }

    public void resetBetText() {
        betText.setText("");
    }

    /**
     * Each message goes on its own line, and the caret is moved to the end of the document so the
     * scroll pane follows the newest text.
     */
    public void toMyConsole(String text) {
        textArea.append(text);
        textArea.append("\n");
        textArea.setCaretPosition(textArea.getDocument().getLength());
    }
}
