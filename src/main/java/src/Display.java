/*
 * Builds a green Swing panel that draws a four-seat card table at fixed pixel positions, with a
 * name, hand and chip count inside a bordered box for each seat, plus a pot value, a
 * community-card strip and an input prompt that starts hidden. The constructor creates and places
 * every label once. After that, the public methods only change label text or visibility. Pot and
 * board totals are kept in the label text itself, so the accumulating methods read that text back
 * before they write the new value.
 */
package src;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

// Class to handle swing objects like labels.
public class Display extends JPanel{
	
	// Labels to display the name, hand, and chip count of each player.
	private JLabel player1Text; 
	private JLabel player2Text;
	private JLabel player3Text;
	private JLabel player4Text;
	
	private JLabel player1Hand; 
	private JLabel player2Hand;
	private JLabel player3Hand;
	private JLabel player4Hand;
	
	private JLabel player1Chips; 
	private JLabel player2Chips;
	private JLabel player3Chips;
	private JLabel player4Chips;
	
	// Boxes to display around each player's display
	private JLabel player1Box; 
	private JLabel player2Box;
	private JLabel player3Box;
	private JLabel player4Box;
	
	// Label to display the current pot size
	private JLabel potLabel;
	private JLabel potValue;
	
	// Community cards are displayed in a Board box
	private JLabel boardLabel;
	private JLabel boardBox;
	private JLabel boardText;
	
	// Bonus card labels, set up like the Community cards
	private JLabel bonusLabel;
	private JLabel bonusBox;
	private JLabel bonusText;
	
	//Label for displaying inputs
	private JLabel inputLabel;
	
	// Font used throughout
	private Font font;
	
	// Serial ID
	private static final long serialVersionUID = 686445914891502003L;
	
	public Display(){
		//initialize panel
		this.setLayout(null);
		this.setBackground(new Color(0.0f, 0.6f, 0.0f));
		font = new Font("Tahoma", Font.BOLD, 14);
		
		// inputLabel setup 
		inputLabel = new JLabel();
		inputLabel.setFont(font);
		// Starts invisible
		inputLabel.setBounds(550, 450, 350, 25);
		this.hideInputLabel();
		this.add(inputLabel);

		// potLabel setup
		potLabel=new JLabel("Pot Value: ");
		potLabel.setFont(font);
		potLabel.setBounds(326, 100, 75, 25);
		// The pot starts at "0" because addToPotValue parses this text, and non-numeric text here
		// would make it throw NumberFormatException.
		potValue = new JLabel("0");
		potValue.setFont(font);
		potValue.setBounds(401,100,75,25);
		this.add(potLabel);
		this.add(potValue);
		
		// boardLabel setup
		boardLabel = new JLabel("Community Cards: ");
		boardLabel.setFont(font);
		boardLabel.setBounds(250, 175, 300, 25);
		
		boardBox = new JLabel();
		boardBox.setBorder(BorderFactory.createLineBorder(Color.black));
		boardBox.setBounds(250, 200, 300, 75);
		
		boardText = new JLabel("");
		boardText.setFont(font);
		boardText.setBounds(300,225,300,25);
		
		// Swing paints children added earlier on top, so the text is added before the box it sits
		// inside.
		this.add(boardText);		
		this.add(boardBox);
		this.add(boardLabel);
		
		// bonusLabel setup
		bonusLabel=new JLabel("Bonus Cards: ");
		bonusLabel.setFont(font);
		bonusLabel.setBounds(250, 175, 300, 25);
		
		bonusBox = new JLabel();
		bonusBox.setBorder(BorderFactory.createLineBorder(Color.black));
		bonusBox.setBounds(250, 200, 300, 75);
		
		bonusText = new JLabel("CARDS HERE");
		bonusText.setFont(font);
		// The bonus labels use the same bounds as the board labels, so both groups occupy the same
		// rectangle.
		bonusText.setBounds(250,225,300,25);
	
		
		// PlayerN setup

		player1Box = new JLabel();
		player1Box.setBorder(BorderFactory.createLineBorder(Color.black));
		// Each seat box is 175 by 50 px, and its labels sit 5 px inside it: the name row at y 410,
		// then chips at x 330 and hand at x 405 on the row at y 435.
		player1Box.setBounds(325, 405, 175, 50); 
	 
		player1Text = new JLabel(""); 
		// "_ _" is the placeholder shown until SetPlayer1Hand replaces it.
		player1Hand = new JLabel("_ _");
		player1Chips = new JLabel("0");

		player1Text.setFont(font);
		player1Text.setBounds(330,410,175,15);

		player1Hand.setBounds(405,435,100,15); 
		player1Hand.setFont(font);
		player1Chips.setBounds(330,435,80,15); 
		player1Chips.setFont(font); 
		this.add(player1Text);
		this.add(player1Hand);
		this.add(player1Chips); 
		this.add(player1Box);

		player2Box = new JLabel();
		player2Box.setBorder(BorderFactory.createLineBorder(Color.black));
		player2Box.setBounds(45, 195, 175, 50); 
	 
		player2Text = new JLabel("");
		player2Hand = new JLabel("_ _");
		player2Chips = new JLabel("0"); 
		 
		player2Text.setFont(font);
		player2Text.setBounds(50,200,175,15); 
	 
		player2Hand.setBounds(125,225,100,15); 
		player2Hand.setFont(font);
		player2Chips.setBounds(50,225,80,15); 
	 	player2Chips.setFont(font); 
	 	
	 	// Here the box is added before its labels and so lies above them, but a bordered JLabel is
	 	// not opaque, so the labels still show through.
	 	this.add(player2Box);
		this.add(player2Text);
		this.add(player2Hand);
		this.add(player2Chips); 

		player3Box = new JLabel();
		player3Box.setBorder(BorderFactory.createLineBorder(Color.black));
		player3Box.setBounds(325, 25, 175, 50); 
	 
		player3Text = new JLabel(""); 
		player3Hand = new JLabel("_ _");
		player3Chips = new JLabel("0");
 
		player3Text.setFont(font);
		player3Text.setBounds(330,30,175,15); 
		player3Hand.setBounds(405,55,100,15); 
		player3Hand.setFont(font);
		player3Chips.setBounds(330,55,80,15); 
		player3Chips.setFont(font); 
		this.add(player3Box);
		this.add(player3Text);
		this.add(player3Hand);
		this.add(player3Chips); 

		player4Box = new JLabel();
		player4Box.setBorder(BorderFactory.createLineBorder(Color.black));
		player4Box.setBounds(575, 195, 175, 50); 
	 
		player4Text = new JLabel(""); 
		player4Hand = new JLabel("_ _"); 
		player4Chips = new JLabel("0");

		player4Text.setFont(font);
		player4Text.setBounds(580,200,175,15); 
		player4Hand.setBounds(655,225,100,15);
		player4Hand.setFont(font); 
		player4Chips.setBounds(580,225,80,15);
		player4Chips.setFont(font);
		this.add(player4Box);
		this.add(player4Text);
		this.add(player4Hand);
		this.add(player4Chips); 

		// Make it visible
		this.setVisible(true);
	}

	// Various Display setters
	public void SetPlayer1Text(String s) {
		// Replaces the whole name text, and JLabel cuts text that is wider than the 175 px bound
		// and ends it with an ellipsis.
		player1Text.setText(s);
	}

	
	public void SetPlayer2Text(String s) {
		player2Text.setText(s);
	}

	
	public void SetPlayer3Text(String s) {
		player3Text.setText(s);
	}

	
	public void SetPlayer4Text(String s) {
		player4Text.setText(s);
	}

	public void SetPlayer1Hand(String s) {
		player1Hand.setText(s);
	}

	public void SetPlayer2Hand(String s) {
		player2Hand.setText(s);
	}

	public void SetPlayer3Hand(String s) {
		player3Hand.setText(s);
	}

	public void SetPlayer4Hand(String s) {
		player4Hand.setText(s);
	}

	public void SetPlayer1Chips(int i) {
		// The int is shown as plain decimal, with a minus sign for negative counts.
		player1Chips.setText(Integer.toString(i));
	}

	public void SetPlayer2Chips(int i) {
		player2Chips.setText(Integer.toString(i));
	}
	
	public void SetPlayer3Chips(int i) {
		player3Chips.setText(Integer.toString(i));
	}
	
	public void SetPlayer4Chips(int i) {
		player4Chips.setText(Integer.toString(i));
	}

	public void setBonusText(final String bonusText) {
		this.bonusText.setText(bonusText);
	}

	public void resetBoardText() {
		this.boardText.setText("");
	}

	/**
	 * Overwrites the total, unlike addToPotValue, which adds to the shown value.
	 */
	public void setPotValue(int potValue) {
		this.potValue.setText(Integer.toString(potValue));
	}
	
	public void showInputLabel(){
		// Only visibility changes here, and the prompt text comes from setInputLabel.
		inputLabel.setVisible(true);
	}
	
	public void hideInputLabel(){
		inputLabel.setVisible(false);
	}
	
	public void addToPotValue(int potValue) {
		// The running total is the label text, so with "40" shown, adding 15 gives "55". Int
		// addition past Integer.MAX_VALUE wraps to a negative number without error.
		int oldVal = Integer.parseInt(this.potValue.getText());
		this.potValue.setText(Integer.toString(oldVal+potValue));
	}

	public void appendBoardText(final String flopText) {
		String s = this.boardText.getText();
		// Only the first append to an empty board adds a leading bar. Appending "Ah Kd 7c" gives
		// "|Ah Kd 7c|", and appending "2s" next gives "|Ah Kd 7c|2s|". After resetBoardText the
		// board is empty again, so the next append starts with a bar.
		if (s.equals("")) {
			s += "|";
		}
		s += flopText + "|";
		this.boardText.setText(s);
	}
	
	public void setInputLabel(String s){
		// Sets only the text, so a hidden prompt stays hidden until showInputLabel is called.
		this.inputLabel.setText(s);
	}
}
