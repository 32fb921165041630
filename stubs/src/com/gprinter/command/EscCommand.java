// Stand-in for the Gprinter SDK (not served): builds a list of real ESC/POS command bytes.
package com.gprinter.command;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Builds an ESC/POS byte stream for a receipt printer. A new command starts with ESC @
 * (initialise printer); each add method appends one command; {@link #getCommand()} returns the
 * bytes. Text is encoded as GB18030, the character set of Chinese receipt printers.
 */
public class EscCommand {

    private static final byte ESC = 0x1B;

    /** Character font (ESC ! bit 0). */
    public enum FONT {
        FONTA,
        FONTB
    }

    /** Whether a print mode is on. */
    public enum ENABLE {
        OFF,
        ON
    }

    /** Line alignment (ESC a n): 0 left, 1 centre, 2 right. */
    public enum JUSTIFICATION {
        LEFT(0),
        CENTER(1),
        RIGHT(2);

        private final byte value;

        JUSTIFICATION(int value) {
            this.value = (byte) value;
        }
    }

    private static final Charset TEXT_CHARSET = textCharset();

    private final Vector<Byte> command = new Vector<Byte>();

    public EscCommand() {
        add(ESC, (byte) '@');
    }

    /**
     * ESC d n: prints the buffer and feeds n lines.
     */
    public void addPrintAndFeedLines(byte lines) {
        add(ESC, (byte) 'd', lines);
    }

    /**
     * ESC ! n: font (bit 0), emphasised (bit 3), double height (bit 4), double width (bit 5) and
     * underline (bit 7).
     */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight,
                                    ENABLE doubleWidth, ENABLE underline) {
        int mode = 0;
        if (font == FONT.FONTB) {
            mode |= 0x01;
        }
        if (emphasized == ENABLE.ON) {
            mode |= 0x08;
        }
        if (doubleHeight == ENABLE.ON) {
            mode |= 0x10;
        }
        if (doubleWidth == ENABLE.ON) {
            mode |= 0x20;
        }
        if (underline == ENABLE.ON) {
            mode |= 0x80;
        }
        add(ESC, (byte) '!', (byte) mode);
    }

    /**
     * ESC a n: aligns the following lines.
     */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(ESC, (byte) 'a', justification.value);
    }

    /**
     * Appends the text's bytes; a "\n" in it is the LF command that prints the line.
     */
    public void addText(String text) {
        if (text == null) {
            return;
        }
        add(text.getBytes(TEXT_CHARSET));
    }

    /**
     * Returns a copy of the bytes built so far.
     */
    public Vector<Byte> getCommand() {
        return new Vector<Byte>(command);
    }

    private void add(byte... bytes) {
        for (byte b : bytes) {
            command.add(b);
        }
    }

    private static Charset textCharset() {
        try {
            return Charset.forName("GB18030");
        } catch (RuntimeException e) {
            return StandardCharsets.UTF_8;
        }
    }
}
