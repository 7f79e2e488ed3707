/*
 * Aggregates six nested configs (panel, title, content, close-button row, cards, card row) into
 * one overlay configuration. equals compares them in that order through z6.i_2.a, hashCode chains
 * their hashes with 31, and toString prints each nested object's toString.
 */
package app.ui2;

public final class UiBottomOverlayConfig {
   public final PanelConfig panel;
   public final TitleConfig title;
   public final ContentConfig content;
   public final CloseButtonRowConfig closeButtonRow;
   public final CardsConfig cards;
   public final CardRowConfig cardRow;

   public UiBottomOverlayConfig(PanelConfig panel, TitleConfig title, ContentConfig content, CloseButtonRowConfig closeButtonRow, CardsConfig cards, CardRowConfig cardRow) {
      this.panel = panel;
      this.title = title;
      this.content = content;
      this.closeButtonRow = closeButtonRow;
      this.cards = cards;
      this.cardRow = cardRow;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UiBottomOverlayConfig)) {
         return false;
      } else {
         UiBottomOverlayConfig that = (UiBottomOverlayConfig)other;
         if(!z6.i_2.a(this.panel, that.panel)) {
            return false;
         } else if(!z6.i_2.a(this.title, that.title)) {
            return false;
         } else if(!z6.i_2.a(this.content, that.content)) {
            return false;
         } else if(!z6.i_2.a(this.closeButtonRow, that.closeButtonRow)) {
            return false;
         } else if(!z6.i_2.a(this.cards, that.cards)) {
            return false;
         } else {
            return z6.i_2.a(this.cardRow, that.cardRow);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Every nested config is dereferenced, so a null field makes hashCode throw
      // NullPointerException.
      int result = this.panel.hashCode();
      result *= 31;
      int part = this.title.hashCode();
      // Each step is (running + next hash) * 31: with panel P and title T, the value after this
      // line is (P*31+T)*31.
      result = (result + part) * 31;
      part = this.content.hashCode();
      result = (result + part) * 31;
      part = this.closeButtonRow.hashCode();
      result = (result + part) * 31;
      part = this.cards.hashCode();
      part = (result + part) * 31;
      // cardRow.spacing is read directly; Integer.hashCode(spacing) is the same value
      // CardRowConfig.hashCode returns, so the result matches what cardRow.hashCode() would give,
      // e.g. spacing 12 adds 12.
      int spacing = this.cardRow.spacing;
      return Integer.hashCode(spacing) + part;
   }

   @Override
   public final String toString() {
      PanelConfig panel = this.panel;
      TitleConfig title = this.title;
      ContentConfig content = this.content;
      CloseButtonRowConfig closeButtonRow = this.closeButtonRow;
      CardsConfig cards = this.cards;
      CardRowConfig cardRow = this.cardRow;
      StringBuilder builder = new StringBuilder("UiBottomOverlayConfig(panel=");
      // StringBuilder.append(Object) goes through String.valueOf, so a null nested config prints
      // as null.
      builder.append(panel);
      builder.append(", title=");
      builder.append(title);
      builder.append(", content=");
      builder.append(content);
      builder.append(", closeButtonRow=");
      builder.append(closeButtonRow);
      builder.append(", cards=");
      builder.append(cards);
      builder.append(", cardRow=");
      builder.append(cardRow);
      builder.append(")");
      return builder.toString();
   }
}
